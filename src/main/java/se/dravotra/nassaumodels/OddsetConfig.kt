/*
 * Subclass of SharedAppConfig that adds nothing and is Serializable through its parent.
 */
package se.dravotra.nassaumodels

class OddsetConfig : SharedAppConfig()
