/*
 * Keyed slot state that lazily creates a guideline widget and pushes position as orientation and
 * ratio as percent onto it in apply.
 */
package unnamed;

public final class ConstraintWidgetState implements ConstraintScope, KeyedSlotState {

    public GuidelineWidget widget;
    public int position;
    public float ratio;

    public Integer key;

    @Override
    public final ConstraintWidget getSlot() {
        // Built on first access, so getSlot gives a guideline even after setSlot received another
        // widget type and stored null.
        if (this.widget == null) {
            this.widget = new GuidelineWidget();
        }
        return this.widget;
    }

    @Override
    public final void apply() {
        // apply uses widget directly, so getSlot, or setSlot with a guideline, has to run first.
        this.widget.setOrientation(this.position);
        GuidelineWidget guidelineWidget = this.widget;
        float f = this.ratio;
        // A ratio above -1 positions the guideline by percent and resets begin and end to -1, e.g.
        // 0.5 gives percent 0.5; -1 or below leaves all three untouched.
        if (f > -1.0f) {
            guidelineWidget.percent = f;
            guidelineWidget.begin = -1;
            guidelineWidget.end = -1;
            return;
        }
        guidelineWidget.getClass();
    }

    @Override
    public final ConstraintScope getScope() {
        return null;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final void setSlot(ConstraintWidget constraintWidget) {
        this.widget = constraintWidget instanceof GuidelineWidget ? (GuidelineWidget) constraintWidget : null;
    }
}
