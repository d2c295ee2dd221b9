/*
 * Zero-argument click action chosen by variant: 0 acts on a NewItemFragment and any other value on
 * a LoyaltyFragment, and both return Unit.
 */
package unnamed;

import kotlin.Unit;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.Event;

public final class FragmentAction implements Function0 {
   public final int variant;
   public final Fragment fragment;

   public FragmentAction(Fragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      Fragment fragment = this.fragment;
      switch (variant) {
         case 0:
            {
               // Variant 0 tracks a "new" analytics event, then calls the navigator's open with
               // null as its first argument and the fragment's source.
               NewItemFragment newItemFragment = (NewItemFragment) fragment;
               NewItemFragment.Factory factory = NewItemFragment.factory;
               newItemFragment.getAnalytics().trackEvent("new");
               newItemFragment.getNavigator().open(null, newItemFragment.getSource());
               return Unit.INSTANCE;
            }
         default:
            {
               // Any non-zero variant casts to LoyaltyFragment, so a different fragment type
               // throws ClassCastException here.
               LoyaltyFragment loyaltyFragment = (LoyaltyFragment) fragment;
               LoyaltyFragment.Factory factory = LoyaltyFragment.factory;
               LoyaltyViewModel viewModel = loyaltyFragment.getViewModel();
               // The click is tracked first. Each call posts a new Event wrapping
               // Unit.INSTANCE and returns that same value.
               viewModel.trackClick("loyalty_get_button");
               Unit unit;
               viewModel.openLoyaltyEvent.setValue(new Event<>(unit = Unit.INSTANCE));
               return unit;
            }
      }
   }
}
