/*
 * Holds a widget reference, a width and a height, plus a name-keyed map of custom values. The copy
 * constructor duplicates each custom value, so the new state owns its own entries and edits do not
 * reach the source.
 */
package unnamed;

import java.util.HashMap;

public final class ConstraintSetState {
    public LayoutWidget widget = null;
    public int width = 0;
    public int height = 0;
    public final HashMap<String, CustomValue> customValues;

    public ConstraintSetState(ConstraintSetState constraintSetState) {
        this.widget = constraintSetState.widget;
        this.width = constraintSetState.width;
        this.height = constraintSetState.height;
        // Must exist before copyCustomValues runs, since that method writes into it.
        this.customValues = new HashMap<>();
        copyCustomValues(constraintSetState);
    }

    public final void copyCustomValues(ConstraintSetState constraintSetState) {
        // A null source leaves the current map as it is rather than clearing it.
        if (constraintSetState != null) {
            this.customValues.clear();
            for (CustomValue source : constraintSetState.customValues.values()) {
                String name = source.name;
                CustomValue copy = new CustomValue();
                // Defaults are set first and then overwritten, so every copy carries the source's
                // type, int and float exactly.
                copy.intValue = Integer.MIN_VALUE;
                copy.floatValue = Float.NaN;
                copy.name = name;
                copy.type = source.type;
                copy.intValue = source.intValue;
                copy.floatValue = source.floatValue;
                // Keyed by each value's own name, so two values sharing a name keep only the one
                // iterated last.
                this.customValues.put(name, copy);
            }
        }
    }

    public ConstraintSetState(LayoutWidget layoutWidget) {
        this.customValues = new HashMap<>();
        this.widget = layoutWidget;
    }

    public ConstraintSetState() {
        this.customValues = new HashMap<>();
    }
}
