/*
 * Declares LunaSerializer, a class with no state or members.
 */
package se.dravotra.logger.luna

class LunaSerializer
