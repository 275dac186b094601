/*
 * Holds the construction logic that the module-backed Dagger factories in this package call. Each
 * provide method takes already-resolved dependencies and returns a new object built from them,
 * with no caching inside the module. A factory keeps one module instance and calls the matching
 * method from its get, so changing a signature here means changing the factory that calls it.
 */
package se.dravotra.baseapplication.di

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import se.dravotra.baseapplication.depositmoney.swish.SwishAppDetector
import se.dravotra.baseapplication.depositmoney.swish.SwishUriLauncher
import se.dravotra.baseapplication.helpers.ExternalUriLauncher
import se.dravotra.baseapplication.login.BankIDDetector
import se.dravotra.baseapplication.login.BankIDStarter
import se.dravotra.baseapplication.login.DefaultBankIDStarter
import se.dravotra.baseapplication.login.PackageBankIDDetector
import se.dravotra.baseapplication.state.StateHolder
import se.dravotra.events.EventSubject
import se.dravotra.gui.activity.ActivityHelper
import se.dravotra.tools.logging.Logger
import se.dravotra.tools.storage.ObfuscatedPreferences
import se.dravotra.tools.storage.PreferencesStore

class BaseApplicationModule {

    fun provideActivityHelper(context: Context): ActivityHelper.Starter = ActivityHelper.Starter(context)

    fun provideBankIdDetector(packageManager: PackageManager): BankIDDetector = PackageBankIDDetector(packageManager)

    fun provideBankIdStarter(detector: BankIDDetector, launcher: ExternalUriLauncher, logger: Logger): BankIDStarter =
        DefaultBankIDStarter(detector, launcher, logger)

    /** EventSubject takes nothing; the component hands over its StateHolder all the same. */
    fun provideEventSubject(stateHolder: StateHolder): EventSubject = EventSubject()

    fun provideObfuscatedPreferences(context: Context): ObfuscatedPreferences = ObfuscatedPreferences(context, null)

    fun providePreferencesStore(context: Context, obfuscatedPreferences: ObfuscatedPreferences): PreferencesStore =
        PreferencesStore(context, obfuscatedPreferences)

    /**
     * Context.getSharedPreferences returns the process-wide instance for a given name, so every
     * call with "app_settings" shares one store. MODE_PRIVATE limits access to this app.
     */
    fun provideSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    fun provideSwishAppDetector(packageManager: PackageManager): SwishAppDetector = SwishAppDetector(packageManager)

    /**
     * Takes the detector as a parameter instead of building one, so the caller decides which
     * SwishAppDetector the launcher uses.
     */
    fun provideSwishUriLauncher(
        swishAppDetector: SwishAppDetector,
        externalUriLauncher: ExternalUriLauncher,
        logger: Logger
    ): SwishUriLauncher = SwishUriLauncher(swishAppDetector, externalUriLauncher, logger)
}
