/*
 * Chooses the page index to scroll to and returns the result of owner.scrollTo for it. Without an
 * active fling it uses the nearest index. During a fling it prefers a stored offset value, and
 * otherwise compares the current offset against a snap threshold.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollTargetFunction implements Function0<Object> {
    public final ScrollTargetOwner owner;

    public ScrollTargetFunction(ScrollTargetOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ScrollTargetOwner self = this.owner;
        boolean isActive = self.flingTracker.isActive();
        IntState pageState = self.indexState;
        int targetPage;
        if (!isActive) {
            targetPage = self.nearestIndex();
        } else {
            ScrollOffsetState scrollState = (ScrollOffsetState) pageState;
            int currentOffset = scrollState.offsetValue();
            // An offsetValue of -1 means no stored target, so the threshold check below decides.
            if (currentOffset != -1) {
                targetPage = scrollState.offsetValue();
            } else {
                float offset = self.currentOffset();
                float absOffset = Math.abs(offset);
                DensityConverter density = self.density;
                ScrollDirection scrollDirection = ScrollConstants.DEFAULT;
                float maxDistance = density.dpToPx(56.0F);
                // The threshold is min(56dp in px, half the viewport) divided by the viewport.
                // Example: a 1000 px viewport with 56dp = 147 px gives 0.147. An absolute offset
                // of 0.2 passes it and picks currentPage, or currentPage + 1 in reverse layout,
                // while 0.1 falls back to nearestIndex.
                float snapDistance = Math.min(maxDistance, self.viewportSize() / 2.0F);
                float normalizedOffset = snapDistance / self.viewportSize();
                float threshold = Math.abs(normalizedOffset);
                if (absOffset >= threshold) {
                    SnapshotMutableState reverseState = (SnapshotMutableState) self.reverseLayout;
                    boolean isReverse = ((Boolean) reverseState.getValue()).booleanValue();
                    if (isReverse) {
                        targetPage = self.currentPage + 1;
                    } else {
                        targetPage = self.currentPage;
                    }
                } else {
                    targetPage = self.nearestIndex();
                }
            }
        }
        return self.scrollTo(targetPage);
    }
}
