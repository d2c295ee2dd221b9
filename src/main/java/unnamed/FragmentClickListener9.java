/*
 * Sends a click to one of two fragments by the stored click type. Type 0 marks the product details
 * view model as clicked, and any other type flips the settings toggle state.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentClickListener9 implements View.OnClickListener {
    public final int clickType;
    public final Fragment fragment;

    public FragmentClickListener9(Fragment fragment, int i) {
        this.clickType = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickType;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                DelegatedProperty<Object>[] delegatedProperties = ProductDetailsFragment.delegates;
                ((ProductDetailsFragment) fragment).getViewModel().clicked.setValue(Boolean.TRUE);
                return;
            default:
                DelegatedProperty<Object>[] delegatedProperties2 = MonopolySettingsFragment.bindingProperties;
                CartViewModel viewModel = ((MonopolySettingsFragment) fragment).getViewModel();
                Boolean bool = (Boolean) viewModel.error.getValue();
                // A null error value counts as true, so the first click posts false; otherwise the
                // opposite of the current value is posted.
                viewModel.interactor.storage.toggleState().postValue(Boolean.valueOf(!(bool != null ? bool.booleanValue() : true)));
                return;
        }
    }
}
