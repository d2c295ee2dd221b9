/*
 * Checked-change listener that copies a switch's checked state into the toggleState LiveData of
 * the fragment's view model.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

public final class ViewModelToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final EmailChangeFragment fragment;

    public ViewModelToggleListener(EmailChangeFragment emailChangeFragment) {
        this.fragment = emailChangeFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        PropertyRef<Object>[] delegatedProperties = EmailChangeFragment.delegatedProperties;
        MutableLiveData<Boolean> toggleState = this.fragment.getViewModel().toggleState;
        // Writing only on a change keeps LiveData observers from being woken for a value they
        // already have. A null current value counts as different, so the first change is always
        // stored.
        if (!Intrinsics.areEqual(toggleState.getValue(), z)) {
            toggleState.setValue(z);
        }
    }
}
