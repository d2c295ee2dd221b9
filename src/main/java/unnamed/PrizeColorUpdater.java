/*
 * Colors the divider on the prize screen. It uses the superprize color when the parent fragment is
 * a SuperPrizesFragment, and otherwise the theme's android divider color. When the binding is
 * null, nothing is changed.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.apegroup.mcdonaldsrussia.R;

import ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesFragment;

public final class PrizeColorUpdater implements Runnable {
   public final MyPrizesFragment fragment;
   public final Fragment parentFragment;

   public PrizeColorUpdater(MyPrizesFragment fragment, Fragment parentFragment) {
      this.fragment = fragment;
      this.parentFragment = parentFragment;
   }

   @Override
   public final void run() {
      MyPrizesFragment.Factory factory = MyPrizesFragment.companion;
      MyPrizesFragment fragment = this.fragment;
      FragmentViewBinding binding = fragment.getBinding3();
      if(binding != null) {
         View divider = binding.divider;
         int color;
         if(this.parentFragment instanceof SuperPrizesFragment) {
            color = ContextCompat.getColor(fragment.requireContext(), R.color.feature_monopoly_divider_superprize);
         } else {
            Context context = divider.getContext();
            // getClass() makes a null context fail at once with NullPointerException.
            context.getClass();
            // Resolved from the divider's own context, so theme values are read as that view sees
            // them.
            color = ThemeAttrsKt.getThemeColor(context, android.R.attr.divider);
         }

         divider.setBackgroundColor(color);
      }
   }
}
