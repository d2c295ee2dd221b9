/*
 * A supplier with two unrelated jobs chosen by kind. Kind 0 computes, as a fraction, how far a
 * draggable holder's current offset has moved from the current anchor toward the target anchor.
 * Any other kind builds a product DAO for the given database.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.datasource.db.McDonaldsDb_Impl;

public final class SwitchFunction02 implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchFunction02(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                DraggableStateHolder holder = (DraggableStateHolder) obj;
                float anchorPreviousIndex = holder.getAnchors().positionOf(((MutableOffsetState) holder.offsetState).getValue());
                float distance = holder.getAnchors().positionOf(holder.targetState.getValue()) - anchorPreviousIndex;
                float abs = Math.abs(distance);
                float f;
                // Progress between the current and target anchors, clamped to [0, 1]
                if (!Float.isNaN(abs) && abs > 1.0E-6f) {
                    // For example, anchors at 100 and 300 with an offset of 250 give (250 - 100) /
                    // 200 = 0.75.
                    f = (holder.getCurrentOffset() - anchorPreviousIndex) / distance;
                    // Results within 1e-6 of either end snap to exactly 0 or 1, and anything below
                    // 0 also becomes 0.
                    if (f < 1.0E-6f) {
                        f = 0.0f;
                    } else if (f > 0.999999f) {
                        f = 1.0f;
                    }
                } else {
                    // When the anchors coincide, or their distance is NaN, progress counts as
                    // complete.
                    f = 1.0f;
                }
                return Float.valueOf(f);
            default:
                return new ProductDaoImpl((McDonaldsDb_Impl) obj);
        }
    }
}
