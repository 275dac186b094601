/*
 * Holds the login state, resources, a SpelpausHandler, a CafeBarHelper and a logger as private
 * properties, with no members of its own.
 */
package se.dravotra.baseapplication.spelpaus

import android.content.res.Resources
import se.dravotra.baseapplication.state.LoginState
import se.dravotra.gui.utils.CafeBarHelper
import se.dravotra.tools.logging.Logger

class SpelpausManager(
    private val loginState: LoginState,
    private val resources: Resources,
    private val spelpausHandler: SpelpausHandler,
    private val cafeBarHelper: CafeBarHelper,
    private val logger: Logger
)
