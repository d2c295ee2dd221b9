/*
 * Zero-argument factory chosen by kind. Kind 0 pairs the lazy state's current anchors with its
 * current value, reading both anew on every call. Any other kind builds a new MetroDaoImpl over
 * the database passed as owner.
 */
package unnamed;

import kotlin.Pair;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.datasource.db.McDonaldsDb_Impl;

public final class LazyFactory5 implements Function0 {
    public final int kind;
    public final Object owner;

    public LazyFactory5(Object owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LazyState lazyState = (LazyState) this.owner;
                AnchorSet anchors = lazyState.getAnchors();
                Object value = lazyState.valueState.getValue();
                return new Pair<>(anchors, value);
            default:
                return new MetroDaoImpl((McDonaldsDb_Impl) this.owner);
        }
    }
}
