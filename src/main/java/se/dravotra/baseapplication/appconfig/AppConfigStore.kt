/*
 * Has no members; AppModule.provideAppConfigStore makes a new one per call.
 */
package se.dravotra.baseapplication.appconfig

class AppConfigStore
