/*
 * Holds a view binding whose root and topBanners field are both BannersBlockView instances, passed
 * in separately; getRoot returns the root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import ru.ralnotra.android.feature.ordering.catalog.menu.widget.BannersBlockView;

public final class BannersViewBinding implements ViewBinding {
   public final BannersBlockView rootView;
   public final BannersBlockView topBanners;

   public BannersViewBinding(BannersBlockView rootView, BannersBlockView topBanners) {
      this.rootView = rootView;
      this.topBanners = topBanners;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
