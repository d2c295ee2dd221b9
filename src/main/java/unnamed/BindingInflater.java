/*
 * Acts as a Kotlin two-argument function that turns a LayoutInflater and a parent ViewGroup into a
 * view binding, with viewType choosing the layout. Type 0 inflates the cart item layout and builds
 * CartItemMonopolyBinding by hand. Any other type inflates the sticker street item and hands the
 * view to MonopolyStickerStreetItemBinding.bind.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.apegroup.mcdonaldsrussia.R;

import ru.ralnotra.android.common.ui.widget.McCardView;

public final class BindingInflater implements Function2 {
    /**
     * Set at construction: 0 selects the cart item layout and every other value selects the
     * sticker street layout.
     */
    public final int viewType;

    public BindingInflater(int i) {
        this.viewType = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int type = viewType;
        LayoutInflater layoutInflater = (LayoutInflater) p1; ViewGroup viewGroup = (ViewGroup) p2;
        CartItemMonopolyBinding contentView;
        switch (type) {
            case 0: {
                // The view is inflated unattached (attach is false), so the caller decides when it
                // joins the parent. The root is cast to McCardView, so the layout root must be
                // that type.
                View contentView2 = ViewInflation.inflateView(layoutInflater, viewGroup, R.layout.feature_cart_item_monopoly, viewGroup, false);
                McCardView v = (McCardView) contentView2;
                ImageView v3 = (ImageView) ViewBindings.findChildViewById(contentView2, R.id.ivImage);
                if (v3 != null) {
                    contentView = new CartItemMonopolyBinding(v, v3);
                    return contentView;
                }
                // When ivImage is absent, the resource name goes to NullPointerFailures.report. If
                // that call returns, invoke returns null instead of a binding.
                NullPointerFailures.report("Missing required view with ID: "
                        .concat(contentView2.getResources().getResourceName(R.id.ivImage)));
                contentView = null;
                return contentView;
            }
            default: {
                layoutInflater.getClass();
                viewGroup.getClass();
                return MonopolyStickerStreetItemBinding.bind(layoutInflater.inflate(R.layout.feature_monopoly_sticker_street_item, viewGroup, false));
            }
        }
    }
}
