/*
 * Returns the owner's current layout coordinates, mapped from the local origin to the root and
 * wrapped in an OffsetValue, or the fixed fallback offset while no coordinates are held.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class OffsetProvider
implements Function0 {
    public final AnchorNode owner;

    public OffsetProvider(AnchorNode anchorNode) {
        this.owner = anchorNode;
    }

    @Override
    public final Object invoke() {
        PositionedLayout coordinates = (PositionedLayout) ((ObservableState) this.owner.stateHolder).getValue();
        // 9205357640488583168L packs two NaN coordinates
        long offset = coordinates != null ? coordinates.localToRoot(0L) : 9205357640488583168L;
        return new OffsetValue(offset);
    }
}
