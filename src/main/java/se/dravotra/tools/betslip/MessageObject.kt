/*
 * Serializable class with no properties, so its instances carry no data.
 */
package se.dravotra.tools.betslip

import java.io.Serializable

class MessageObject : Serializable
