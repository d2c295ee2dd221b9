package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
/**
 * Sets a transform origin from where object1 overlaps object2, as fractions of object2's size.
 */
public final class OverlapFunction implements Function2 {
    public final MutableState state;

    public OverlapFunction(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        IntBounds object1Rect = (IntBounds) object1;
        IntBounds object2Rect = (IntBounds) object2;

        // horizontal fraction: middle of the overlap relative to object2
        float f = 0.0f;
        // If object2 starts at or after object1's right edge, the horizontal fraction stays 0.
        if (object2Rect.left < object1Rect.right) {
            if (object2Rect.right <= object1Rect.left) {
                f = 1.0f;
            } else if (object2Rect.getWidth() != 0) {
                int max = Math.max(object1Rect.left, object2Rect.left);
                // Integer halving: an overlap of 50..101 gives a midpoint of 75, not 75.5.
                f = (max + Math.min(object1Rect.right, object2Rect.right)) / 2;
                // E.g. object1 0..100 and object2 50..150: midpoint 75, (75 - 50) / 100 = 0.25.
                f = (f - object2Rect.left) / object2Rect.getWidth();
            }
        }
        // vertical fraction: middle of the overlap relative to object2
        float f2 = 1.0f;
        if (object2Rect.top < object1Rect.bottom) {
            // If object2 lies wholly above object1, the vertical fraction stays 1.
            if (object2Rect.bottom > object1Rect.top) {
                // Zero height gives 0 and avoids dividing by zero.
                if (object2Rect.getHeight() != 0) {
                    int max2 = Math.max(object1Rect.top, object2Rect.top);
                    f2 = (max2 + Math.min(object1Rect.bottom, object2Rect.bottom)) / 2;
                    f2 = (f2 - object2Rect.top) / object2Rect.getHeight();
                } else {
                    f2 = 0.0f;
                }
            }
        } else {
            f2 = 0.0f;
        }
        long transformFactory =
                FloatPackingKt.packFloats(f, f2);
        TransformOrigin transformOrigin = new TransformOrigin(transformFactory);
        this.state.setValue(transformOrigin);
        return UnitValue.instance;
    }
}
