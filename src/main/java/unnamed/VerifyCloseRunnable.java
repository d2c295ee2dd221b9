/*
 * Runs when the phone confirmation screen is closed: it sends a close_button event with the screen
 * name, hides the keyboard of the code input and asks the navigator to close verification for the
 * stored confirm source.
 */
package unnamed;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import ru.ralnotra.android.common.ui.ViewUtils;

import ru.ralnotra.android.common.ui.fragments.arguments.FragmentArg;

import ru.ralnotra.android.feature.verify.VerifyFragment;

public final class VerifyCloseRunnable implements Runnable {
    public final VerifyFragment fragment;
    public final VerifyBinding binding;

    public VerifyCloseRunnable(VerifyFragment verifyFragment, VerifyBinding verifyBinding) {
        this.fragment = verifyFragment;
        this.binding = verifyBinding;
    }

    @Override
    public final void run() {
        VerifyFragment.Companion companion = VerifyFragment.INSTANCE;
        VerifyFragment verifyFragment = this.fragment;
        AnalyticsTracker analyticsTracker = verifyFragment.obtainViewModel().tracker;
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair<>("screen_name", "PhoneConfirm");
        Boolean clicked = Boolean.TRUE;
        pairArr[1] = new Pair<>("view_clicked", clicked);
        analyticsTracker.trackEvent("close_button", MapsKt.linkedMapOf(pairArr));
        ViewUtils.hideKeyboard(this.binding.codeInput);
        FragmentArg sourceProperty = verifyFragment.verificationTargetProperty;
        PropertyRef<Object>[] properties = VerifyFragment.properties;
        // For CHANGE_PHONE, a bundle with the profile refresh key set to true is passed under the
        // profile listener key to the activity's fragment manager before navigation.
        if (((ConfirmSource) sourceProperty.getValue(verifyFragment, properties[1])) == ConfirmSource.CHANGE_PHONE) {
            verifyFragment.requireActivity().getSupportFragmentManager().f0(BundleUtils.bundleOf(new Pair<>("profile_screen_need_refresh_key", clicked)), "profile_screen_listener_key");
        }
        // The confirm source is read from the property again here, so the navigator receives the
        // same value the check above used.
        verifyFragment.getNavigator().closeVerification((ConfirmSource) sourceProperty.getValue(verifyFragment, properties[1]));
    }
}
