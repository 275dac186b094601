/*
 * Each method hands back the evaluator it receives, typed as ConditionEvaluator<?>, so the change
 * is only a widening of type. The three tracked methods all take TrackerConditionEvaluator, and
 * the three wager methods all take WagerConditionEvaluator.
 */
package se.dravotra.tooltip.di;

import se.dravotra.tooltip.experience.conditions.ConditionEvaluator;
import se.dravotra.tooltip.experience.conditions.counting.CounterConditionEvaluator;
import se.dravotra.tooltip.experience.conditions.tracking.TrackerConditionEvaluator;
import se.dravotra.tooltip.experience.conditions.wagers.WagerConditionEvaluator;

/** Binds each condition type's evaluator as a ConditionEvaluator for the component's map. */
public class TooltipModule {
  public ConditionEvaluator<?> bindCounterCondition(CounterConditionEvaluator evaluator) {
    return evaluator;
  }

  /**
   * Count, time and flag bindings receive the same evaluator type, so that one evaluator must
   * handle all three condition kinds.
   */
  public ConditionEvaluator<?> bindTrackedCount(TrackerConditionEvaluator evaluator) {
    return evaluator;
  }

  public ConditionEvaluator<?> bindTrackedTime(TrackerConditionEvaluator evaluator) {
    return evaluator;
  }

  public ConditionEvaluator<?> bindTrackedFlag(TrackerConditionEvaluator evaluator) {
    return evaluator;
  }

  /**
   * Count, amount and game bindings likewise share one WagerConditionEvaluator type.
   */
  public ConditionEvaluator<?> bindWagerCount(WagerConditionEvaluator evaluator) {
    return evaluator;
  }

  public ConditionEvaluator<?> bindWagerAmount(WagerConditionEvaluator evaluator) {
    return evaluator;
  }

  public ConditionEvaluator<?> bindWagerGame(WagerConditionEvaluator evaluator) {
    return evaluator;
  }
}
