/*
 * Builds the dependency graph once in onCreate from string and boolean resources, and hands that
 * same graph out through both injector interfaces, which activities, fragments and receivers reach
 * by casting the Application.
 */
package com.dravotra.casino

import android.app.Application
import com.dravotra.casino.di.AppComponent
import com.dravotra.casino.di.AppComponentImpl
import se.dravotra.baseapplication.dagger2.BaseInjectorProvider
import se.dravotra.gui.dagger2.GuiInjector
import se.dravotra.gui.dagger2.GuiInjectorProvider

class CasinoApplication : Application(), BaseInjectorProvider, GuiInjectorProvider {

    /**
     * Set in onCreate; either provider method called before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var component: AppComponent

    override fun onCreate() {
        super.onCreate()
        component = AppComponentImpl.builder()
            .context(this)
            .packageName(packageName)
            .lunaDbName(getString(R.string.luna_db_name))
            .debugEnabled(resources.getBoolean(R.bool.debug_enabled))
            .apiBaseUrl(getString(R.string.api_base_url))
            .appKey(getString(R.string.app_key))
            .build()
        // Started right after the graph is built, before any activity is created.
        component.crashlyticsTracker().start()
    }

    override fun provideInjector(): AppComponent = component

    override fun guiInjector(): GuiInjector = component
}
