/*
 * Pins MATCH_PARENT widgets straight to their container's edges in the linear solver instead of
 * leaving them to general constraint solving. For each axis where the container is not
 * WRAP_CONTENT and the widget is MATCH_PARENT, it creates solver variables for the two edge
 * anchors, fixes them with equalities from the margins, and writes position and size back onto the
 * widget, raised to its minimum. hasAllFlags is a separate bitmask test.
 */
package unnamed;

public final class ConstraintHelpers {

    /**
     * Three-entry array allocated once in the static initializer; its entries start false.
     */
    public static final boolean[] flags;

    public static final boolean hasAllFlags(final int value, final int mask) {
        // True only if every bit of mask is set in value; for example value 6 with mask 4 gives
        // true, mask 3 gives false, and mask 0 always gives true.
        return (value & mask) == mask;
    }

    public static void applyMatchParentConstraints(final ConstraintWidgetContainer constraintWidgetContainer, final LinearSystem system, final ConstraintWidget constraintWidget) {
        // Both resolutions start at -1 and become 2 only for an axis this method pins, so an axis
        // skipped below keeps -1.
        constraintWidget.horizontalResolution = -1;
        constraintWidget.verticalResolution = -1;

        final ConstraintWidget.DimensionBehaviour[] containerBehaviours = constraintWidgetContainer.mListDimensionBehaviors;
        // Index 0 is the horizontal axis, as the left and right anchors used below show.
        if (containerBehaviours[0] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && constraintWidget.mListDimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {

            final ConstraintAnchor left = constraintWidget.mLeft;
            final int leftMargin = left.mMargin;
            final ConstraintAnchor right = constraintWidget.mRight;
            // With container width 400, left margin 16 and right margin 24, the left edge is fixed
            // at 16, the right at 376, and mWidth becomes 360.
            final int rightEdge = constraintWidgetContainer.getWidth() - right.mMargin;
            left.mSolverVariable = system.createObjectVariable(left);
            right.mSolverVariable = system.createObjectVariable(right);
            system.addEquality(constraintWidget.mLeft.mSolverVariable, leftMargin);
            system.addEquality(constraintWidget.mRight.mSolverVariable, rightEdge);
            constraintWidget.horizontalResolution = 2;
            constraintWidget.mX = leftMargin;
            constraintWidget.mWidth = rightEdge - leftMargin;

            final int width = constraintWidget.mWidth;

            final int minWidth = constraintWidget.mMinWidth;
            // Only the minimum is enforced: mWidth is raised, but the solver equalities above keep
            // the edges as computed.
            if (width < minWidth) {
                constraintWidget.mWidth = minWidth;
            }
        }
        // Index 1 is the vertical axis, handled the same way with top and bottom anchors.
        if (containerBehaviours[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
            if (constraintWidget.mListDimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
                final ConstraintAnchor top = constraintWidget.mTop;
                final int topMargin = top.mMargin;
                final ConstraintAnchor bottom = constraintWidget.mBottom;
                final int bottomEdge = constraintWidgetContainer.getHeight() - bottom.mMargin;
                top.mSolverVariable = system.createObjectVariable(top);
                bottom.mSolverVariable = system.createObjectVariable(bottom);
                system.addEquality(constraintWidget.mTop.mSolverVariable, topMargin);
                system.addEquality(constraintWidget.mBottom.mSolverVariable, bottomEdge);
                // A baseline variable is added only when the baseline distance is positive or
                // mVisibility is 8; for top margin 12 and baseline distance 20 it is fixed at 32.
                if (constraintWidget.mBaselineDistance > 0 || constraintWidget.mVisibility == 8) {
                    final ConstraintAnchor baseline = constraintWidget.mBaseline;
                    baseline.mSolverVariable = system.createObjectVariable(baseline);
                    system.addEquality(constraintWidget.mBaseline.mSolverVariable, constraintWidget.mBaselineDistance + topMargin);
                }
                constraintWidget.verticalResolution = 2;
                constraintWidget.mY = topMargin;
                // Height is the span between the margins and, as with width, may be negative
                // before the minimum is applied.
                constraintWidget.mHeight = bottomEdge - topMargin;

                final int height = constraintWidget.mHeight;
                final int minHeight = constraintWidget.mMinHeight;
                if (height < minHeight) {
                    constraintWidget.mHeight = minHeight;
                }
            }
        }
    }

    static {
        flags = new boolean[3];
    }
}
