/*
 * Declares a class with no members other than an empty companion object.
 */
package se.dravotra.baseapplication.appconfig

class AppConfigHolder {

    companion object
}
