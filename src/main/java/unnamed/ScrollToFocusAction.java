/*
 * Runs one scroll step for Owner2. It resumes queued requests from the newest end for as long as
 * their bounds are already in the viewport. It then stops tracking the focused child once that
 * child is visible, and stores the computed scroll destination in the animatable.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ScrollToFocusAction implements Function0 {
    public final Owner2 owner;
    public final ZeroingAnimatable animatable;
    public final ScrollBehaviorSpec spec;

    public ScrollToFocusAction(Owner2 owner2, ZeroingAnimatable zeroingAnimatable, ScrollBehaviorSpec scrollBehaviorSpec) {
        this.owner = owner2;
        this.animatable = zeroingAnimatable;
        this.spec = scrollBehaviorSpec;
    }

    @Override
    public final Object invoke() {
        FloatRect focusedBounds;
        Owner2 owner2 = this.owner;
        PendingRequestQueue pendingRequestQueue = owner2.pendingRequests;
        // Resume the newest requests that need no further scrolling.
        while (pendingRequestQueue.requests.size != 0) {
            ObservableList content = pendingRequestQueue.requests;
            // Repeats the emptiness check of the loop condition; the fail path returns null.
            if (content.size == 0) {
                Failures2.fail("MutableVector is empty.");
                return null;
            }
            FloatRect bounds = (FloatRect) ((Owner2.Request) content.items[content.size - 1]).currentBounds.invoke();
            // A request with null bounds is resumed too. The loop stops at the first request still
            // outside the viewport, leaving it and every older one queued.
            if (bounds != null && !owner2.isInViewport(bounds, owner2.viewportSize)) {
                break;
            }
            // The request is removed before resuming, so it leaves the queue and its waiting
            // caller continues with Unit.
            ObservableList content2 = pendingRequestQueue.requests;
            ((Owner2.Request) content2.removeAt(content2.size - 1)).continuation.resumeWith(Unit.INSTANCE);
        }
        // Tracking ends only when the focused child's bounds exist and lie inside the viewport.
        if (owner2.trackingFocusedChild && (focusedBounds = owner2.getFocusedChildBounds()) != null && owner2.isInViewport(focusedBounds, owner2.viewportSize)) {
            owner2.trackingFocusedChild = false;
        }
        // Computed after the queue and the tracking flag are updated, so it uses their new state.
        this.animatable.value = Owner2.computeDestination(owner2, this.spec);
        return Unit.INSTANCE;
    }
}
