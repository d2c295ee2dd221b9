/*
 * Waits for a global layout of the observed dots loader view, then calls b on the loader view and
 * unregisters itself so it acts once.
 */
package unnamed;

import android.view.ViewTreeObserver;

import spay.sdk.view.SpayDotsLoaderView;

public final class DotsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final SpayDotsLoaderView loaderView;

    /**
     * Supplies the ViewTreeObserver the listener detaches from after firing.
     */
    public final SpayDotsLoaderView observedView;

    public DotsLayoutListener(SpayDotsLoaderView spayDotsLoaderView, SpayDotsLoaderView spayDotsLoaderView2) {
        this.loaderView = spayDotsLoaderView;
        this.observedView = spayDotsLoaderView2;
    }

    @Override
    public final void onGlobalLayout() {
        this.loaderView.b();
        // runs only once, after the first layout pass
        this.observedView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
