/*
 * Runs one of two deferred jobs chosen by kind. Kind 0 checks content capture only when it is
 * enabled. It queues a disappear event for each previously known id missing from the current
 * nodes, sends appear events, syncs the node set, notifies, and clears checkScheduled, all inside
 * nested trace sections. Any other kind slides the cart's basket frame up by its own height.
 */
package unnamed;

import kotlin.Unit;

import android.os.Trace;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object payload;

    public DeferredTask(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ContentCaptureChecker contentCaptureChecker = (ContentCaptureChecker) this.payload;
                if (contentCaptureChecker.isEnabled()) {
                    AndroidComposeView androidComposeView = contentCaptureChecker.view;
                    // The outer trace section is closed in the finally block below, and the inner
                    // one opened later has its own finally, so both end even if a step throws.
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        androidComposeView.a(true);
                        LongIntMap longIntMap = contentCaptureChecker.previousIds;
                        long[] jArr = longIntMap.metadata;
                        // length is the index of the last metadata group visited. For example, a
                        // metadata array of 3 longs gives length 1, so groups 0 and 1 are scanned;
                        // an array shorter than 2 skips the scan.
                        int length = jArr.length - 2;
                        // Walk every occupied slot and report ids that are no longer present.
                        if (length >= 0) {
                            int i = 0;
                            while (true) {
                                long j = jArr[i];
                                // A group whose mask test equals the constant has no slot to read
                                // and is skipped whole.
                                if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                                    // Number of slots to read in this group: 8 while i is below
                                    // length, 7 on the last group. With length 2, i = 0 gives
                                    // ~(-2) >>> 31 = 0, so 8; i = 2 gives ~0 >>> 31 = 1, so 7.
                                    int i2 = 8 - ((~(i - length)) >>> 31);
                                    for (int i3 = 0; i3 < i2; i3++) {
                                        // A low byte under 128 marks a slot whose element is read.
                                        if ((255 & j) < 128) {
                                            // Group i, slot i3 maps to element index i * 8 + i3,
                                            // so group 1, slot 3 reads element 11.
                                            int i4 = longIntMap.elements[(i << 3) + i3];
                                            if (!contentCaptureChecker.currentNodes().contains(i4)) {
                                                contentCaptureChecker.pendingEvents.add(new AppearEvent(i4, contentCaptureChecker.timestamp, EventType.VIEW_DISAPPEAR, null));
                                                // The update signal is posted once per missing id,
                                                // not once per pass.
                                                contentCaptureChecker.updateSignal.post(Unit.INSTANCE);
                                            }
                                        }
                                        // Shifts the next slot's byte into the low position.
                                        j >>= 8;
                                    }
                                    // Only the last group reads fewer than 8 slots, so this stops
                                    // the scan after it.
                                    if (i2 != 8) {
                                        break;
                                    }
                                }
                                if (i != length) {
                                    i++;
                                } else {
                                    break;
                                }
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            contentCaptureChecker.sendAppearEvents(androidComposeView.getSemanticsOwner().a(), contentCaptureChecker.previousState);
                        } finally {
                            Trace.endSection();
                        }
                        // Runs only after the scan and sendAppearEvents have read previousIds and
                        // previousState.
                        contentCaptureChecker.syncNodes(contentCaptureChecker.currentNodes());
                        contentCaptureChecker.notifyChanges();
                        // Cleared only on the enabled path, after every earlier step has returned.
                        contentCaptureChecker.checkScheduled = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            default:
                CartFragment cartFragment = (CartFragment) this.payload;
                CartFragmentFactory cartFragmentFactory = CartFragment.FACTORY;
                CartBinding binding = cartFragment.getBinding();
                // A null binding skips the animation.
                if (binding != null) {
                    View basketFrame = binding.basketFrame;
                    // Moves the frame up by its full measured height; a frame that has not been
                    // laid out has height 0 and does not visibly move.
                    basketFrame.animate().translationY(-(float) basketFrame.getHeight()).setListener(new AnimatorEndListener2(basketFrame, 1));
                    return;
                }
        }
    }
}
