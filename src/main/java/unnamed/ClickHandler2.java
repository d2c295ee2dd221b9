/*
 * Routes clicks from two different fragments through one listener class. clickType decides which
 * fragment type the stored fragment is cast to and what the click does.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class ClickHandler2 implements View.OnClickListener {
  public final int clickType;
  public final Fragment fragment;

  public ClickHandler2(Fragment fragment, int clickType) {
    this.clickType = clickType;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    int type = this.clickType;
    Fragment fragment = this.fragment;
    // Type 0 expects a CharitySettingsFragment, and every other value expects a
    // SubscriptionTransactionsFragment. A mismatch throws ClassCastException when the click
    // happens.
    switch (type) {
      case 0:
        CharitySettingsFragment charitySettingsFragment =
            (CharitySettingsFragment) fragment;
        CharitySettingsFragment.Companion companion =
            CharitySettingsFragment.Companion;
        MonopolyFragmentViewModel viewModel = charitySettingsFragment.
            getViewModel();
        Integer state = (Integer) viewModel.toggleState.getValue();
        // Asks the view model to turn the toggle on, passing along its current toggleState value.
        viewModel.setToggle(ToggleEvent.Action.TURN_ON, state);
        return;
      default:
        SubscriptionTransactionsFragment fragmentInstance =
            (SubscriptionTransactionsFragment) fragment;
        SubscriptionTransactionsFragment.Companion companion2 =
            SubscriptionTransactionsFragment.Companion;
        Navigator nav = fragmentInstance.getNavigator();
        nav.goBack();
        return;
    }
  }
}
