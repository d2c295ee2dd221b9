/*
 * Reacts to a new, possibly null BitmapMask for the QR image. It shows the image only when a mask
 * exists and the fragment's boolean flag is set, and cancels the job stored by the previous call.
 * It then either launches a QrImageLoader coroutine on the fragment's lifecycle observer or clears
 * the image.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.widget.ImageView;

public final class BitmapUpdateListener implements Function1 {
    public final QrImageBinding binding;
    public final OfferCodeFragment fragment;

    public BitmapUpdateListener(QrImageBinding qrImageBinding, OfferCodeFragment offerCodeFragment) {
        this.binding = qrImageBinding;
        this.fragment = offerCodeFragment;
    }

    @Override
    public final Object invoke(Object value) {
        BitmapMask bitmapMask = (BitmapMask) value;
        OfferCodeFragment.Companion companion = OfferCodeFragment.Companion;
        QrImageBinding binding = this.binding;
        ImageView imageView = binding.imageView;
        OfferCodeFragment fragment = this.fragment;
        boolean z = (bitmapMask == null || !fragment.isMonopoly) ? false : true;
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden image keeps its layout space.
        imageView.setVisibility(z ? 0 : 4);
        Job job = fragment.presenter;
        // Cancel first so an older load does not keep running alongside the new one.
        if (job != null) {
            job.cancel(null);
        }
        if (bitmapMask != null) {
            fragment.presenter = CoroutineHelpers.launchDefault(fragment.lifecycleObserver, null, null, new QrImageLoader(binding, bitmapMask, null), 3);
        } else {
            // Resetting presenter to null leaves the next call nothing to cancel.
            fragment.presenter = null;
            imageView.setImageBitmap(null);
        }
        return Unit.INSTANCE;
    }
}
