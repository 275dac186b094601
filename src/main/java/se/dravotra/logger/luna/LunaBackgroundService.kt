/*
 * A Service that cannot be bound and gets its Logger and LunaSender injected when it is created.
 */
package se.dravotra.logger.luna

import android.app.Service
import android.content.Intent
import android.os.IBinder
import javax.inject.Inject
import se.dravotra.baseapplication.dagger2.BaseInjectorProvider
import se.dravotra.tools.logging.Logger

class LunaBackgroundService : Service() {

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var lunaSender: LunaSender

    override fun onCreate() {
        // The cast needs an application that implements BaseInjectorProvider. Both lateinit fields
        // stay unset until the injection below runs.
        super.onCreate()
        (application as BaseInjectorProvider).provideInjector().inject(this)
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
