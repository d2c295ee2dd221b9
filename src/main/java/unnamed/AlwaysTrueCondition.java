/*
 * A ConditionCheck with no state whose isSatisfied answers true on every call.
 */
package unnamed;

public final class AlwaysTrueCondition implements ConditionCheck {
   @Override
   public final boolean isSatisfied() {
      return true;
   }
}
