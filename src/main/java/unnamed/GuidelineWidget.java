/*
 * A zero-thickness layout guide with a single anchor, placed at an offset from the parent's start
 * (begin), an offset from its end (end), or a fraction (percent). addToSolver pins a preset final
 * value when one is flagged; otherwise it turns begin, end or percent, checked in that order, into
 * solver constraints. updateFromSolver then reads the solved anchor and stretches the guide across
 * the parent. Orientation 1 uses the left anchor and varies x; orientation 0 uses top and varies
 * y.
 */
package unnamed;

public final class GuidelineWidget extends LayoutWidget {
    /**
     * Set by setAnchorPosition; addToSolver clears it after pinning, and both isResolved methods
     * report it.
     */
    public boolean needsSolve;
    /**
     * -1 marks percent, begin and end as unset.
     */
    public float percent = -1.0f;
    public int begin = -1;
    public int end = -1;
    /**
     * The one anchor that stands in for every side; setOrientation swaps it between left and top.
     */
    public WidgetAnchor anchor = this.top;
    public int orientation;

    public GuidelineWidget() {
        this.orientation = 0;
        // The anchor list and every anchor slot point at the single anchor.
        anchorList.clear();
        anchorList.add(this.anchor);
        int length = anchors.length;
        for (int i = 0; i < length; i++) {
            anchors[i] = this.anchor;
        }
    }

    @Override
    public final boolean isResolvedHorizontally() {
        return this.needsSolve;
    }

    @Override
    public final boolean isResolvedVertically() {
        return this.needsSolve;
    }

    @Override
    public final void updateFromSolver(GuidelineSystem system, boolean optimize) {
        // Without a parent nothing is updated.
        if (this.parent != null) {
            int value = GuidelineSystem.getAnchorValue(this.anchor);
            // Vertical guide: x is the solved value and the height follows the parent; otherwise y
            // is the solved value and the width follows the parent.
            if (this.orientation == 1) {
                this.x = value;
                this.y = 0;
                setHeight(this.parent.getHeight());
                setWidth(0);
                return;
            }
            this.x = 0;
            this.y = value;
            setWidth(this.parent.getWidth());
            setHeight(0);
        }
    }

    @Override
    public final void addToSolver(GuidelineSystem system, boolean optimize) {
        // The cast throws if the parent is another widget kind; a null parent skips everything.
        LayoutWidget container = (LayoutWidgetContainer) this.parent;
        if (container != null) {
            // Defaults serve orientation 1, using the parent's left, right and horizontal
            // behaviour (index 0); orientation 0 switches to top, bottom and index 1.
            WidgetAnchor startAnchor = container.getAnchor(WidgetAnchor.Type.LEFT);
            WidgetAnchor endAnchor = container.getAnchor(WidgetAnchor.Type.RIGHT);
            LayoutWidget parentWidget = this.parent;
            LayoutWidget.DimensionBehaviour wrapContent = LayoutWidget.DimensionBehaviour.WRAP_CONTENT;
            boolean parentWraps = parentWidget != null && parentWidget.dimensionBehaviours[0] == wrapContent;
            if (this.orientation == 0) {
                startAnchor = container.getAnchor(WidgetAnchor.Type.TOP);
                endAnchor = container.getAnchor(WidgetAnchor.Type.BOTTOM);
                LayoutWidget parentWidget2 = this.parent;
                parentWraps = parentWidget2 != null && parentWidget2.dimensionBehaviours[1] == wrapContent;
            }
            // Pinned case: the anchor is fixed at its final value, and a wrap-content parent is
            // only bounded so that it still contains the guide.
            if (this.needsSolve && this.anchor.hasFinalValue) {
                SolverVar guideVariable = system.createVariable(this.anchor);
                system.addFixedValue(guideVariable, this.anchor.getFinalValue());
                // With a begin offset only the end-side bound is added; with just an end offset
                // the guide is held between start and end.
                if (this.begin != -1) {
                    if (parentWraps) {
                        system.addGreaterThan(system.createVariable(endAnchor), guideVariable, 0, 5);
                    }
                } else if (this.end != -1 && parentWraps) {
                    SolverVar endVariable = system.createVariable(endAnchor);
                    system.addGreaterThan(guideVariable, system.createVariable(startAnchor), 0, 5);
                    system.addGreaterThan(endVariable, guideVariable, 0, 5);
                }
                this.needsSolve = false;
            } else if (this.begin != -1) {
                SolverVar guideVariable = system.createVariable(this.anchor);
                // guide = start + begin, e.g. begin 40 puts the guide 40 past the parent's start.
                system.addEquality(guideVariable, system.createVariable(startAnchor), this.begin, 8);
                if (parentWraps) {
                    system.addGreaterThan(system.createVariable(endAnchor), guideVariable, 0, 5);
                }
            } else if (this.end != -1) {
                SolverVar guideVariable = system.createVariable(this.anchor);
                SolverVar endVariable = system.createVariable(endAnchor);
                // guide = end - end, e.g. end 30 on a parent ending at 500 gives 470.
                system.addEquality(guideVariable, endVariable, -this.end, 8);
                if (parentWraps) {
                    system.addGreaterThan(guideVariable, system.createVariable(startAnchor), 0, 5);
                    system.addGreaterThan(endVariable, guideVariable, 0, 5);
                }
            } else {
                // The row reads -guide + percent × end, with no start term and no wrap bound, e.g.
                // 0.25 with end at 400 gives 100.
                float f = this.percent;
                if (f != -1.0f) {
                    SolverVar guideVariable = system.createVariable(this.anchor);
                    SolverVar endVariable = system.createVariable(endAnchor);
                    float f2 = this.percent;
                    // guide = percent * end
                    SolverRow row = system.createRow();
                    row.entries.put(guideVariable, -1.0f);
                    row.entries.put(endVariable, f2);
                    system.addRow(row);
                }
            }
        }
    }

    public final void setAnchorPosition(int i) {
        // The next addToSolver pins the anchor at this value instead of using begin, end or
        // percent.
        this.anchor.setFinalValue(i);
        this.needsSolve = true;
    }

    public final void setOrientation(int i) {
        // The same orientation does nothing; otherwise the list and all slots are repointed to the
        // new anchor.
        if (this.orientation != i) {
            this.orientation = i;
            anchorList.clear();
            int i2 = this.orientation;
            if (i2 == 1) {
                this.anchor = this.left;
            } else {
                this.anchor = this.top;
            }
            anchorList.add(this.anchor);
            WidgetAnchor[] anchorArray = anchors;
            int length = anchorArray.length;
            for (int i3 = 0; i3 < length; i3++) {
                anchorArray[i3] = this.anchor;
            }
        }
    }

    @Override
    public final WidgetAnchor getAnchor(WidgetAnchor.Type type) {
        // Ordinals 1 and 3 return the anchor only for orientation 1, ordinals 2 and 4 only for
        // orientation 0; any other type gives null.
        int ordinal = type.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    if (this.orientation == 1) {
                        return this.anchor;
                    }
                    return null;
                } else if (ordinal != 4) {
                    return null;
                }
            }
            if (this.orientation == 0) {
                return this.anchor;
            }
            return null;
        } else if (this.orientation == 1) {
            return this.anchor;
        } else {
            return null;
        }
    }

    @Override
    public final boolean allowedInBarrier() {
        return true;
    }
}
