/*
 * Immutable state value that wraps an ItemsSource, with equality, hash and text all derived from
 * that single field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class HelpersState extends AbstractState {

    public final ItemsSource helpers;


    public HelpersState(ItemsSource helpers) {
        super();
        this.helpers = helpers;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise it is equal only to another HelpersState
        // whose helpers compare equal, and Intrinsics.areEqual also treats two nulls as equal.
        if (this != other) {
            if (other instanceof HelpersState) {
                HelpersState otherState = (HelpersState) other;
                if (Intrinsics.areEqual(this.helpers, otherState.helpers)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.helpers.hashCode();
    }

    @Override
    public final String toString() {
        return "HelpersState(helpers=" + this.helpers + ")";
    }
}
