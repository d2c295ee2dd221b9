/*
 * Function2 that inflates the matched-offers product item layout from a LayoutInflater and a
 * parent ViewGroup, then returns the layout's view binding.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemMatchedOffersBinding;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.ralnotra.android.feature.ordering.product.view.MatchingOffersBlockView;

public final class MatchingOffersItemFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        View inflateView = ViewInflater.inflateView(layoutInflater, viewGroup, com.apegroup.mcdonaldsrussia.R.layout.feature_ordering_product_item_matched_offers, viewGroup, false);
        // The inflated root must be a MatchingOffersBlockView, or the cast fails; a null root is
        // reported under the name rootView, and null is returned.
        if (inflateView != null) {
            MatchingOffersBlockView matchingOffersBlockView = (MatchingOffersBlockView) inflateView;
            return FeatureOrderingProductItemMatchedOffersBinding.bind(matchingOffersBlockView);
        }
        NullPointerFailures.report("rootView");
        return null;
    }
}
