package se.dravotra.baseapplication.login

import se.dravotra.baseapplication.helpers.ExternalUriLauncher
import se.dravotra.tools.logging.Logger

/**
 * This class is used to start the BankID app
 *
 * @param bankIDDetector used to detect presence of BankID
 * @param uriLauncher used to start the app
 * @param logger used for logging
 */
open class DefaultBankIDStarter(private val bankIDDetector: BankIDDetector,
                                private val uriLauncher: ExternalUriLauncher,
                                private val logger: Logger) : BankIDStarter {

}
