/*
 * Inflates the daily option tint item layout and returns its view binding. It works as a
 * two-argument function that takes an inflater and a parent group. Before binding, it checks that
 * five required child views exist. The first missing view raises a failure whose message gives
 * that view's resource name.
 */
package unnamed;

import ru.ralnotra.android.feature.bigfest.databinding.FeatureBigfestItemDailyOptionTintBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.apegroup.mcdonaldsrussia.R;

import ru.ralnotra.android.common.ui.widget.ProductImage;
import ru.ralnotra.feature.bigfest.shared.BigfestStickerView;

public final class BigfestItemBinder implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        View view = ViewInflater.inflateView(layoutInflater, viewGroup, R.layout.feature_bigfest_item_daily_option_tint, viewGroup, false);
        LinearLayout layout = (LinearLayout) view;
        // i holds the ID currently being checked, and each nested step updates it before its
        // lookup, so the failure message names the first view that was missing.
        int i = R.id.productImage;
        ProductImage productImage = (ProductImage) ViewBindings.findChildViewById(view, R.id.productImage);
        if (productImage != null) {
            i = R.id.stickerImage;
            BigfestStickerView bigfestStickerView = (BigfestStickerView) ViewBindings.findChildViewById(view, R.id.stickerImage);
            if (bigfestStickerView != null) {
                i = R.id.stickerTitle;
                BigfestStickerView bigfestStickerView2 = (BigfestStickerView) ViewBindings.findChildViewById(view, R.id.stickerTitle);
                if (bigfestStickerView2 != null) {
                    i = R.id.tvAlfa;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvAlfa);
                    if (textView != null) {
                        i = R.id.tvTitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                        if (textView2 != null) {
                            // The binding is built only after all five lookups return non-null;
                            // the local view references serve only as presence checks.
                            return FeatureBigfestItemDailyOptionTintBinding.bind(layout);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if tvAlfa is absent, i still holds
        // R.id.tvAlfa, so its resource name is reported.
        NullPointerFailures.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
