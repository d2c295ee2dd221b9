/*
 * Wraps a layout whose root is itself a ReferralBlockView, so no children are looked up. bind
 * checks the view for null, casts it and stores it twice, once as the root and once as
 * referralBlockView. inflate builds R.layout.feature_start_referral_block and binds the result.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.start.R;
import ru.ralnotra.android.feature.start.referral.ReferralBlockView;

public final class FeatureStartReferralBlockBinding implements ViewBinding {
    @NonNull
    private final ReferralBlockView rootView;

    /**
     * This is the same object that getRoot returns, under a typed public name.
     */
    @NonNull
    public final ReferralBlockView referralBlockView;

    private FeatureStartReferralBlockBinding(@NonNull ReferralBlockView rootView,
            @NonNull ReferralBlockView referralBlockView) {
        this.rootView = rootView;
        this.referralBlockView = referralBlockView;
    }

    @Override
    @NonNull
    public ReferralBlockView getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureStartReferralBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureStartReferralBlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. The addView below attaches the root when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.feature_start_referral_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureStartReferralBlockBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null argument would produce a
        // binding that holds null. The check fails at once with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class fails here with ClassCastException.
        ReferralBlockView referralBlockView = (ReferralBlockView) rootView;

        return new FeatureStartReferralBlockBinding((ReferralBlockView) rootView, referralBlockView);
    }
}
