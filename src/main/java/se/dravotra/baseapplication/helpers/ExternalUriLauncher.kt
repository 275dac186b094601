/*
 * Turns site-relative paths into full web addresses and opens them in another app through a view
 * intent. launch keeps an absolute address or builds one with resolveUrl, logs it with its title
 * and starts the activity from the injected Context.
 */
package se.dravotra.baseapplication.helpers

import android.content.Context
import android.content.Intent
import android.net.Uri
import se.dravotra.baseapplication.R
import se.dravotra.tools.cookies.CookieStore
import se.dravotra.tools.logging.Logger

/**
 * Opens web pages outside the app. Paths are resolved against the web base URL setting.
 */
class ExternalUriLauncher(
    private val context: Context,
    private val appId: String,
    private val packageName: String,
    private val cookieStore: CookieStore,
    private val analyticsEventHelper: AnalyticsEventHelper,
    private val logger: Logger
) {

    /**
     * Joins path to the web base URL; withAppId adds the app id as a query parameter so the page
     * can lead back to the app.
     */
    fun resolveUrl(path: String, withAppId: Boolean): String {
        // Trimming both sides leaves exactly one slash at the join. For example, a base "site/"
        // and path "/help" give "site/help", and an empty path yields the base plus "/".
        val url = context.getString(R.string.web_base_url).trimEnd('/') + "/" + path.trimStart('/')
        // appendQueryParameter encodes appId and adds it with "?" or, if the URL already has a
        // query, with "&".
        return if (withAppId) Uri.parse(url).buildUpon().appendQueryParameter("appId", appId).build().toString() else url
    }

    /**
     * Opens url, a path or a whole URL, with an ACTION_VIEW intent.
     */
    fun launch(url: String, title: String, closeAfter: Boolean) {
        // isAbsolute is true only when a scheme is present, so "help" and "/help" both go through
        // resolveUrl without the app id.
        val resolved = if (Uri.parse(url).isAbsolute) url else resolveUrl(url, false)
        logger.info("Opening $title: $resolved")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(resolved))
            .putExtra(Intent.EXTRA_TITLE, title)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // FLAG_ACTIVITY_NEW_TASK is required when starting from a non-Activity Context. If no app
        // handles the intent, ActivityNotFoundException reaches the caller.
        context.startActivity(intent)
    }
}
