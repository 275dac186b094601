/*
 * Open, Serializable base class with no fields, extended by OddsetConfig.
 */
package se.dravotra.nassaumodels

import java.io.Serializable

open class SharedAppConfig : Serializable
