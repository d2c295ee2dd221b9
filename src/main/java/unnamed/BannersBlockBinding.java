/*
 * View binding for the banners block that pairs the BannersBlockView root with the RecyclerView
 * listing the banners; getRoot returns that root exactly as passed to the constructor.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.ralnotra.android.feature.start.banners.BannersBlockView;

public final class BannersBlockBinding implements ViewBinding {
    public final BannersBlockView rootView;
    public final RecyclerView bannersList;

    public BannersBlockBinding(BannersBlockView rootView, RecyclerView bannersList) {
        this.rootView = rootView;
        this.bannersList = bannersList;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
