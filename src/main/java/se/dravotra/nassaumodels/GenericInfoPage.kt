/*
 * Declares GenericInfoPage as a Serializable class with no fields.
 */
package se.dravotra.nassaumodels

import java.io.Serializable

class GenericInfoPage : Serializable
