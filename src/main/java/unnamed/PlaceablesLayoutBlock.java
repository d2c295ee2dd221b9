/*
 * Placement callback that places two optional lists of pairs with the given scope through v.a.u.
 * Immediate pairs carry a fixed IntOffsetValue and are placed first, in list order. Deferred pairs
 * carry an optional offset lambda, which is evaluated at the moment of placement.
 */
package unnamed;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class PlaceablesLayoutBlock implements Function1 {
    /**
     * Either list may be null, in which case that group is skipped entirely.
     */
    public final List immediateChildren;
    public final List deferredChildren;

    public PlaceablesLayoutBlock(
        ArrayList immediateChildren,
        ArrayList deferredChildren
    ) {
        this.immediateChildren = immediateChildren;
        this.deferredChildren = deferredChildren;
    }

    @Override
    public final Object invoke(Object p1) {
        androidx.compose.ui.layout.v.a scope = (androidx.compose.ui.layout.v.a) p1;

        if (immediateChildren != null) {
            List pairs = immediateChildren;
            int size = pairs.size();
            for (int i = 0; i < size; i++) {
                // The second element must be a non-null IntOffsetValue; its packed long is passed
                // unchanged.
                Pair pair = (Pair) pairs.get(i);
                androidx.compose.ui.layout.v.a.u(
                        scope,
                        (androidx.compose.ui.layout.v) pair.getFirst(),
                        ((IntOffsetValue) pair.getSecond()).value
                );
            }
        }

        if (deferredChildren != null) {
            List pairs = deferredChildren;
            int size = pairs.size();
            for (int i = 0; i < size; i++) {
                Pair pair = (Pair) pairs.get(i);

                androidx.compose.ui.layout.v placeable = (androidx.compose.ui.layout.v) pair.getFirst();
                Function0 getOffset = (Function0) pair.getSecond();

                // A null lambda places at offset 0; for example, a pair of placeable p and null
                // places p at 0L.
                long offset = 0;
                if (getOffset != null) {
                    // The lambda is evaluated on every run of this block, so each placement uses
                    // the offset it returns at that time.
                    offset = ((IntOffsetValue) getOffset.invoke()).value;
                }
                androidx.compose.ui.layout.v.a.u(scope, placeable, offset);
            }
        }

        return Unit.INSTANCE;
    }
}
