/*
 * Keeps a settings screen in step with a switch. Checking it shows the content and status views
 * and unchecking hides them. The new state is stored on the view model before refresh runs.
 */
package unnamed;

import android.widget.CompoundButton;

public final class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final ToggleBinding binding;
  public final SubscriptionExtensionSettingsFragment host;

  public VisibilityToggleListener(ToggleBinding toggleBinding,
                                  SubscriptionExtensionSettingsFragment parentFragment) {
    this.binding = toggleBinding;
    this.host = parentFragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    SubscriptionExtensionSettingsFragment.Companion companion =
        SubscriptionExtensionSettingsFragment.Companion;
    compoundButton.getClass();
    ToggleBinding toggleBinding = this.binding;
    // 0 and 8 are View.VISIBLE and View.GONE, so hidden views also give up their layout space.
    int visibility = isChecked ? 0 : 8;
    toggleBinding.contentView.setVisibility(visibility);
    int visibility2 = isChecked ? 0 : 8;
    toggleBinding.statusView.setVisibility(visibility2);
    SettingsViewModel viewModel =
        this.host.getViewModel();
    viewModel.enabled = isChecked;
    viewModel.refresh();
  }
}
