/*
 * Shows the main layout after filling its injected field from the graph the Application provides.
 */
package com.dravotra.casino

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import se.dravotra.baseapplication.dagger2.BaseInjectorProvider
import se.dravotra.baseapplication.helpers.ExternalUriLauncher
import javax.inject.Inject

class MainActivity : AppCompatActivity() {

    @Inject
    lateinit var externalUriLauncher: ExternalUriLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as BaseInjectorProvider).provideInjector().inject(this)
        // Injection happens above, before super.onCreate, so the field is set before anything
        // super.onCreate triggers.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
