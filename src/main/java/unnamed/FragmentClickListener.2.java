/*
 * Routes clicks from three screens through one listener, with kind picking the screen and fragment
 * holding it. Kind 0 forwards the click to the onboarding view model. Kind 1 selects pick-up at
 * the table. Any other kind starts the order flow for the restaurant being shown.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

public final class FragmentClickListener implements View.OnClickListener {
  public final int kind;
  public final Fragment fragment;
  public FragmentClickListener(Fragment fragment, int i) {
    this.kind = i;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        OnBoardingFragment onBoardingFragment = (OnBoardingFragment) this.fragment;
        PropertyReference<Object>[] kPropertyArray = OnBoardingFragment.bindingProperties;
        onBoardingFragment.obtainViewModel().handleClick();
        break;
      case 1:
        PickUpTypeFilterFragment pickUpTypeFilterFragment = (PickUpTypeFilterFragment) this.fragment;
        PickUpTypeFilterFragment.Companion companion = PickUpTypeFilterFragment.companion;
        pickUpTypeFilterFragment.getPickUpTypeViewModel().select(PickUpType.PICK_UP_AT_THE_TABLE);
        break;
      default:
        // The order flow starts only once restaurant info has loaded; a null value makes the click
        // do nothing. It is launched in the view model's scope with NonCancellableJob as its
        // context, and OrderClickedContinuation receives the loaded info.
        RestaurantDetailsFragment restaurantDetailsFragment = (RestaurantDetailsFragment) this.fragment;
        RestaurantDetailsFragment.Companion companion2 = RestaurantDetailsFragment.COMPANION;
        RestaurantMapViewModel restaurantMapViewModel = restaurantDetailsFragment.getViewModel();
        RestaurantMapViewModel.RestaurantInfo value = restaurantMapViewModel.restaurantInfo.getValue();
        if (value != null) {
          CoroutineUtils.launch(ViewModelKt.getViewModelScope(restaurantMapViewModel), NonCancellableJob.INSTANCE, null, new OrderClickedContinuation(restaurantMapViewModel, value, null), 2);
        }
        break;
    }
  }
}
