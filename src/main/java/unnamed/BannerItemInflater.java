/*
 * Inflates the banner item layout into the given parent without attaching it, then checks that the
 * ivImage child exists before binding the root as a McCardView through
 * FeatureBannersItemBannerBinding. The untyped arguments are cast to LayoutInflater and ViewGroup,
 * so other types throw ClassCastException. If ivImage is missing, CoroutineErrors.error is called
 * with the resource name and null is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import ru.ralnotra.android.feature.banners.databinding.FeatureBannersItemBannerBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ru.ralnotra.android.common.ui.widget.McCardView;

public final class BannerItemInflater implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup p1 = (ViewGroup) obj2;
        View inflate = ViewInflater.inflateView(p0, p1, com.apegroup.mcdonaldsrussia.R.layout.feature_banners_item_banner, p1, false);
        // i holds the id being checked so that the error message can name it.
        int i = com.apegroup.mcdonaldsrussia.R.id.ivImage;
        ImageView ivImage = (ImageView) ViewBindings.findChildViewById(inflate, com.apegroup.mcdonaldsrussia.R.id.ivImage);
        if (ivImage != null) {
            return FeatureBannersItemBannerBinding.bind((McCardView) inflate);
        }
        CoroutineErrors.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }
}
