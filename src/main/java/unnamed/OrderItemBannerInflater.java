/*
 * Inflates the order item banner layout for a given inflater and parent and returns its view
 * binding. If the layout lacks its required image view, it reports an error instead.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemBannerBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ru.ralnotra.android.common.ui.widget.McCardView;

public final class OrderItemBannerInflater implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        View inflate = ViewInflater.inflateView(inflater, parent, com.apegroup.mcdonaldsrussia.R.layout.feature_ordering_order_item_banner, parent, false);
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, com.apegroup.mcdonaldsrussia.R.id.imageView);
        // The binding is created only once the imageView child is confirmed present; otherwise the
        // report names the missing resource and null is returned.
        if (imageView != null) {
            return FeatureOrderingOrderItemBannerBinding.bind(inflate);
        }
        NullPointerFailures.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(com.apegroup.mcdonaldsrussia.R.id.imageView)));
        return null;
    }
}
