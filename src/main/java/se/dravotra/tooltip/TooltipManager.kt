/*
 * Decides whether a tooltip may be shown and records when it has been. A tooltip is eligible only
 * if the build resource flag is true and either the companion tooltipsDisabled flag is set or both
 * the user setting and the experience conditions pass. shouldShow also requires that the id is not
 * yet recorded as shown. markShown persists that record and increments a counter that hasShownAny
 * reads, so it should follow each display.
 */
package se.dravotra.tooltip

import android.content.res.Resources
import se.dravotra.tools.logging.Logger
import se.dravotra.tools.settings.SettingsManager
import se.dravotra.tooltip.experience.TooltipExperience
import se.dravotra.tooltip.experience.conditions.TooltipCondition
import se.dravotra.tooltip.experience.conditions.counter.ConditionCounter
import se.dravotra.tooltip.experience.conditions.counter.CounterKey

class TooltipManager constructor(
		private val experience: TooltipExperience,
		private val settingsManager: SettingsManager,
		private val counter: ConditionCounter,
		resources: Resources,
		logger: Logger
)
{

	private val tooltipsEnabled: Boolean

	init
	{
		// Read once at construction, so a change to the resource takes effect only for a new
		// manager.
		tooltipsEnabled =
				try
				{
					resources.getBoolean(R.bool.tooltipsEnabledInBuild)
				}
				catch (e: Exception)
				{
					logger.error("isTooltipsEnabledInBuild failed", e)

					// Fall back to enabled when the build flag can't be read
					true
				}
	}

	companion object
	{
		// Shared by all managers; while true, isEligible skips the user setting and conditions,
		// and wasShown reports false.
		private var tooltipsDisabled = false
	}

	class Tooltip
	(
		val id: TooltipId,
		val text: String,
		val longText: String = "",
		vararg inConditions: TooltipCondition
	)
	{
		private var shown: Boolean = false
		private var dismissed: Boolean = false
		val conditions = inConditions

		/**
		 * Optional display order of this tooltip.
		 */
		var displayOrder: Int? = null
			private set
		/**
		 * Optional display weight of this tooltip.
		 */
		var displayWeight: Float? = null
			private set

		fun setShown(shown: Boolean) { this.shown = shown }
		fun isShown() = shown

		fun setDismissed(dismissed: Boolean) { this.dismissed = dismissed }
		fun isDismissed() = dismissed

		override fun toString(): String = id.getName()
	}

	abstract class TooltipId(private val name: String)
	{
		fun getName() = name
	}

	object NotSetTooltipId : TooltipId("not_set")
	object DismissedTooltipCondition : CounterKey("tooltip_dismissed")

	fun shouldShow( tooltipId: TooltipId, vararg conditions: TooltipCondition) =
			(!wasShown(tooltipId))  && (isEligible(*conditions))

	/**
	 * The user setting defaults to true, so tooltips count as enabled until it is explicitly
	 * stored as false.
	 */
	fun isEligible( vararg conditions: TooltipCondition) =
			(tooltipsEnabled) &&
					((tooltipsDisabled) ||
							((settingsManager.getBoolean("tooltips_settings",
									"tooltips_enabled", true)) &&
									(experience.meetsConditions(*conditions))))

	/**
	 * Records are keyed by id name in the tooltipTracker group, so two ids with the same name
	 * share one record.
	 */
	fun wasShown(id: TooltipId) = if (tooltipsDisabled) false else
		settingsManager.getBoolean("tooltipTracker", id.getName(), false)

	/**
	 * Each call increments the counter again, even for a tooltip that was already marked.
	 */
	fun markShown(tooltip: Tooltip) {
		tooltip.setShown(true)
		settingsManager.setBoolean("tooltipTracker", tooltip.id.getName(), true)
		counter.increment(DismissedTooltipCondition)
	}

	/**
	 * True once markShown has incremented the counter at least once.
	 */
	fun hasShownAny(): Boolean = counter.getCount(DismissedTooltipCondition) > 0


}
