/*
 * Declares an empty class with no state and no members.
 */
package se.dravotra.tools

class UiTools
