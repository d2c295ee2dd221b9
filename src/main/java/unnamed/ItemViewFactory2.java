package unnamed;

import ru.ralnotra.android.feature.catalog.databinding.FeatureCatalogItemProductFooterBinding;

import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionActiveItemDividerBinding;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Creates list item view bindings from an inflater and a parent. Kind 0 builds the catalog product
 * footer. Any other kind builds the subscription divider. Both inflate without attaching to the
 * parent.
 */
public final class ItemViewFactory2 implements Function2 {
    public final int kind;

    public ItemViewFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                LayoutInflater inflater = (LayoutInflater) p0;
                ViewGroup parent = (ViewGroup) p1;
                inflater.getClass();
                // Passing false leaves attaching the view to the parent to its caller.
                return FeatureCatalogItemProductFooterBinding.inflate(inflater, parent, false);
            default:
                LayoutInflater layoutInflater = (LayoutInflater) p0;
                ViewGroup viewGroup = (ViewGroup) p1;
                // The divider is inflated through a shared helper and then bound to its layout.
                View rootView = ViewInflater.inflateView(layoutInflater, viewGroup, com.apegroup.mcdonaldsrussia.R.layout.feature_subscription_active_item_divider, viewGroup, false);
                FeatureSubscriptionActiveItemDividerBinding dividerBinding = null;
                if (rootView != null) {
                    dividerBinding = FeatureSubscriptionActiveItemDividerBinding.bind(rootView);
                } else {
                    // A null inflated view goes to the failure helper, and null is returned if
                    // that call returns.
                    NullPointerFailures.fail("rootView");
                }
                return dividerBinding;
        }
    }
}
