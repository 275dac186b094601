/*
 * Returns a new Locale built from language "sv" and country "SE" on each call.
 */
package se.dravotra.tools.locale

import java.util.Locale

class LocaleModule {

    fun provideLocale() = Locale("sv", "SE")
}
