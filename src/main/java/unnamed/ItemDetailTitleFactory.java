/*
 * Inflates the offers item-detail title layout from the given inflater and parent without
 * attaching it to that parent. It then binds the result as a FeatureOffersItemDetailTitleBinding.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersItemDetailTitleBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ItemDetailTitleFactory implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        LayoutInflater layoutInflater = (LayoutInflater) object;
        ViewGroup group = (ViewGroup) object2;
        View view = ViewInflater.inflateView(layoutInflater, group, com.apegroup.mcdonaldsrussia.R.layout.feature_offers_item_detail_title,
                group, false);
        // A null inflated view is reported as a missing rootView and null is returned. Otherwise
        // the root is cast to TextView, so the layout's root must be one.
        if (view != null) {
            TextView textView = (TextView) view;
            return FeatureOffersItemDetailTitleBinding.bind(textView);
        }
        NullPointerFailures.missingView("rootView");
        return null;
    }
}
