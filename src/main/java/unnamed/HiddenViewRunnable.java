/*
 * Hides the target view, runs the hide callback, then animates the tooltip overlay to the
 * observer's target bounds, passing onEnd to animateTo.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class HiddenViewRunnable implements Runnable {
    public final View targetView;
    public final Function0 onHide;
    public final TooltipOverlay overlay;
    public final TargetOverlayObserver targetViewObserver;
    public final Function0 onEnd;

    public HiddenViewRunnable(View view, Function0 function0, TooltipOverlay tooltipOverlay, TargetOverlayObserver targetOverlayObserver, Function0 function02) {
        this.targetView = view;
        this.onHide = function0;
        this.overlay = tooltipOverlay;
        this.targetViewObserver = targetOverlayObserver;
        this.onEnd = function02;
    }

    @Override
    public final void run() {
        // Visibility 4 is View.INVISIBLE, so the view keeps its layout space but is not drawn.
        this.targetView.setVisibility(4);
        this.onHide.invoke();
        // targetBounds is read when run executes, not at construction, so it uses the observer's
        // value at that moment.
        this.overlay.animateTo(this.targetViewObserver.targetBounds, this.onEnd);
    }
}
