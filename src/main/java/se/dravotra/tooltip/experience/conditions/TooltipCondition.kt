/*
 * Marker type shared by every tooltip condition. It declares no members.
 */
package se.dravotra.tooltip.experience.conditions

interface TooltipCondition
