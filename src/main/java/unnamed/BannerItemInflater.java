package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ru.ralnotra.android.common.ui.widget.McCardView;

public final class BannerItemInflater implements tx6 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup p1 = (ViewGroup) obj2;
        // Inflated without attaching to the parent; the root must be an McCardView or the cast
        // fails.
        View inflate = LayoutInflaterHelper.inflateView(p0, p1, com.apegroup.mcdonaldsrussia.R.layout.feature_banners_item_banner, p1, false);
        int i = com.apegroup.mcdonaldsrussia.R.id.ivImage;
        ImageView ivImage = (ImageView) bli.a(inflate, com.apegroup.mcdonaldsrussia.R.id.ivImage);
        if (ivImage != null) {
            return new BannerItemBinding((McCardView) inflate, ivImage);
        }
        // A missing ivImage is logged and null is returned, so callers must handle null.
        CoroutineErrors.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }
}
