/*
 * A zero-argument function whose behaviour is chosen by the constructor integer. It can resolve
 * which anchor a drag state is settling toward, build a city DAO over a database, or save a
 * registry's state into a new Bundle.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.os.Bundle;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.datasource.db.McDonaldsDb_Impl;

public final class LazyProvider2 implements Function0 {
    public final int $this$listener;
    public final Object this$0;

    public LazyProvider2(Object obj, int i) {
        this.$this$listener = i;
        this.this$0 = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$this$listener) {
            case 0:
                {
                    AnchoredDragState state = (AnchoredDragState) this.this$0;
                    Object value = ((MutableState) state.dragTarget).getValue();
                    // An explicit drag target, when one is set, is returned as it is. Only without
                    // one is the target derived from the offset.
                    if (value == null) {
                        float offset = ((FloatState) state.offset).getFloatValue();
                        boolean naN = Float.isNaN(offset);
                        StateHolder currentValue = state.currentValue;
                        // With a NaN offset no direction can be worked out, so the current value
                        // is returned.
                        if (!naN) {
                            Object current = ((MutableState) currentValue).getValue();
                            DragAnchors anchors = state.getAnchors();
                            float position = anchors.positionOf(current);
                            // When the current anchor's position differs from the offset, the
                            // closest anchor is searched in the direction the offset moved.
                            // Example: anchor at 100, offset 80 calls closestAnchor(80, false). A
                            // null search result, an equal position or a NaN position falls back
                            // to the current value.
                            if (position != offset && !Float.isNaN(position)) {
                                if (position < offset) {
                                    value = anchors.closestAnchor(offset, true);
                                    if (value != null) {
                                        return value;
                                    }
                                } else {
                                    value = anchors.closestAnchor(offset, false);
                                    if (value != null) {
                                        return value;
                                    }
                                }
                            }
                            value = current;
                        } else {
                            value = ((MutableState) currentValue).getValue();
                        }
                    }
                    return value;
                }
            case 1:
                return new CityDaoImpl((McDonaldsDb_Impl) this.this$0);
            default:
                {
                    SavedStateOwner owner = (SavedStateOwner) this.this$0;
                    // The bundle is built from an empty pair array, so it starts empty and holds
                    // only what performSave writes.
                    Bundle saveBundle = BundleUtils.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
                    owner.registry.performSave(saveBundle);
                    // Returns null instead of an empty bundle when the registry saved nothing.
                    return saveBundle.isEmpty() ? null : saveBundle;
                }
        }
    }
}
