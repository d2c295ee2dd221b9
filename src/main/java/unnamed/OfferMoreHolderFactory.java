package unnamed;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Inflates the "offer more" item without attaching it to the parent. A null root goes to
 * NullPointerFailures and then null is returned.
 */
public final class OfferMoreHolderFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        View inflateView = ViewInflater.inflateView(layoutInflater, viewGroup, com.apegroup.mcdonaldsrussia.R.layout.feature_offers_item_offer_more, viewGroup, false);
        if (inflateView != null) {
            return new ViewHolderRoot((FrameLayout) inflateView);
        }
        NullPointerFailures.throwNullPointer("rootView");
        return null;
    }
}
