/*
 * Shares a single SecureRandom instance across the package through getRandom.
 */
package se.dravotra.tools.storage

import java.security.SecureRandom

private val random = SecureRandom()

fun getRandom(): SecureRandom = random
