/*
 * Declares no members, so implementing it adds only a type.
 */
package se.dravotra.swagger;

public interface ModelMarker {
}
