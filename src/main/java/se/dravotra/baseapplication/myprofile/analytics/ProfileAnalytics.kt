/*
 * Stores a login controller and a ProfileEventHelper as private properties and declares no other
 * members.
 */
package se.dravotra.baseapplication.myprofile.analytics

import se.dravotra.baseapplication.login.LoginController

class ProfileAnalytics(
    private val loginController: LoginController,
    private val profileEventHelper: ProfileEventHelper
)
