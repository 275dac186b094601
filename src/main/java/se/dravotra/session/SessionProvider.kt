/*
 * Holds a private Logger given at construction and exposes no members.
 */
package se.dravotra.session

import se.dravotra.tools.logging.Logger

class SessionProvider(private val logger: Logger)
