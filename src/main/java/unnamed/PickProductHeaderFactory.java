/*
 * Inflates the pick-product header layout for the parent without attaching it, then wraps the
 * inflated TextView root in a FeaturePickProductItemHeaderBinding.
 */
package unnamed;

import ru.ralnotra.android.feature.pick.product.databinding.FeaturePickProductItemHeaderBinding;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class PickProductHeaderFactory implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        View inflate = ViewInflater.inflateView(inflater, parent,
                com.apegroup.mcdonaldsrussia.R.layout.feature_pick_product_item_header, parent, false);
        // A null inflation result is reported through NullPointerFailures.missingView with the
        // name "rootView", and null is returned only if that call returns normally.
        if (inflate != null) {
            // The layout's root is cast to TextView, so the root must be a TextView or this throws
            // ClassCastException.
            return FeaturePickProductItemHeaderBinding.bind((TextView) inflate);
        }
        NullPointerFailures.missingView("rootView");
        return null;
    }
}
