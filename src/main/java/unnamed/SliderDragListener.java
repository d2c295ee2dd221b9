/*
 * Turns a drag position into stepped movement. It takes the gap between the new absolute position
 * and the stored drag value, converts that gap to a whole number of units, and snaps it through
 * the stepper. It then adds the converted result back to the drag value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SliderDragListener implements Function2 {
    public final ScrollConverter converter;
    public final DragState state;
    public final TimeScale stepper;

    public SliderDragListener(DragState dragState, ScrollConverter scrollConverter, TimeScale timeScale) {
        this.state = dragState;
        this.converter = scrollConverter;
        this.stepper = timeScale;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        float absoluteDelta = ((Float) p1).floatValue();
        ((Float) p2).getClass();
        Unit unit = Unit.INSTANCE;
        DragState dragState = this.state;
        float f = absoluteDelta - dragState.value;
        ScrollConverter scrollConverter = this.converter;
        long thumbDelta = scrollConverter.round(scrollConverter.scale(f));
        float value = scrollConverter.scale(scrollConverter.unscale(this.stepper.normalize(thumbDelta)));
        dragState.value += value;
        return unit;
    }
}
