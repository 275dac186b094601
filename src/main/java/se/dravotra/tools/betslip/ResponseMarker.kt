package se.dravotra.tools.betslip

/**
 * Marker interface for betslip responses.
 */
interface ResponseMarker<ResponseType>
