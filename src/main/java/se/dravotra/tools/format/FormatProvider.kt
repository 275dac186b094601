/*
 * Declares an empty class; its instances hold no state or members.
 */
package se.dravotra.tools.format

class FormatProvider
