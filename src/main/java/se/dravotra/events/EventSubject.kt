/*
 * Declares EventSubject, a class with no state or members of its own.
 */
package se.dravotra.events

class EventSubject
