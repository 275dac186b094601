/*
 * A broadcast receiver that injects its field from the Application's graph each time a broadcast
 * arrives. The receiver's own context need not be the Application, so the cast goes through
 * applicationContext.
 */
package se.dravotra.baseapplication.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import se.dravotra.baseapplication.dagger2.BaseInjectorProvider
import se.dravotra.baseapplication.helpers.AnalyticsEventHelper
import javax.inject.Inject

class NotificationPublisher : BroadcastReceiver() {

    @Inject
    lateinit var analyticsEventHelper: AnalyticsEventHelper

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as BaseInjectorProvider).provideInjector().inject(this)
    }
}
