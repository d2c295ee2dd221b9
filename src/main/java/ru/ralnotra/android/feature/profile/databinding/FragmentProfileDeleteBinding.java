/*
 * Binds the views of the profile-deletion layout to typed final fields, so callers skip repeated
 * lookups. Both inflate overloads build the layout and pass its root to bind. bind looks up each
 * required child by resource id and throws on the first one it can't find, naming that id;
 * otherwise it builds an immutable holder. The root is a CoordinatorLayout that is returned by
 * getRoot and also stored as coordinatorProfile.
 */
package ru.ralnotra.android.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.ralnotra.android.common.ui.widget.McErrorView;
import ru.ralnotra.android.common.ui.widget.ProgressButton;
import ru.ralnotra.android.feature.profile.R;

public final class FragmentProfileDeleteBinding implements ViewBinding {

    /**
     * The same reference as coordinatorProfile, because bind passes the cast root for both
     * arguments.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final Button btNegative;

    @NonNull
    public final ProgressButton btPositive;

    @NonNull
    public final ConstraintLayout buttonPanel;

    /**
     * Not found by lookup: this is the layout root itself, so it never triggers the missing-view
     * error.
     */
    @NonNull
    public final CoordinatorLayout coordinatorProfile;

    @NonNull
    public final McErrorView errorView;

    @NonNull
    public final FrameLayout flAwards;

    @NonNull
    public final FrameLayout flBonuses;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final RadioGroup rgReason;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView toolbarTitle;

    @NonNull
    public final TextView tvAwards;

    @NonNull
    public final TextView tvAwardsCount;

    @NonNull
    public final TextView tvBonuses;

    @NonNull
    public final TextView tvBonusesCount;

    @NonNull
    public final TextView tvContentTitle;

    @NonNull
    public final TextView tvMessage;

    private FragmentProfileDeleteBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull Button btNegative,
            @NonNull ProgressButton btPositive, @NonNull ConstraintLayout buttonPanel,
            @NonNull CoordinatorLayout coordinatorProfile, @NonNull McErrorView errorView,
            @NonNull FrameLayout flAwards, @NonNull FrameLayout flBonuses,
            @NonNull ProgressBar pbLoading, @NonNull RadioGroup rgReason,
            @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView toolbarTitle, @NonNull TextView tvAwards,
            @NonNull TextView tvAwardsCount, @NonNull TextView tvBonuses,
            @NonNull TextView tvBonusesCount, @NonNull TextView tvContentTitle,
            @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.btNegative = btNegative;
        this.btPositive = btPositive;
        this.buttonPanel = buttonPanel;
        this.coordinatorProfile = coordinatorProfile;
        this.errorView = errorView;
        this.flAwards = flAwards;
        this.flBonuses = flBonuses;
        this.pbLoading = pbLoading;
        this.rgReason = rgReason;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvAwards = tvAwards;
        this.tvAwardsCount = tvAwardsCount;
        this.tvBonuses = tvBonuses;
        this.tvBonusesCount = tvBonusesCount;
        this.tvContentTitle = tvContentTitle;
        this.tvMessage = tvMessage;
    }

    /**
     * Returns the view that bind received, the same object as coordinatorProfile.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against any container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params are generated from it, but attach is
        // always false here. The view is added by hand only when asked, and either way bind
        // receives the layout root, not the parent.
        View root = inflater.inflate(R.layout.fragment_profile_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileDeleteBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id whose search failed.
        int id;
        // Any missing view breaks out to the error path below. Reaching the return means all 18
        // lookups succeeded.
        missingId: {
            id = R.id.appbar;
            // Searches the descendants of rootView for the id. The order of the checks decides
            // what is reported: if both appbar and tvMessage are absent, the error names appbar.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.btNegative;
            Button btNegative = ViewBindings.findChildViewById(rootView, id);
            if (btNegative == null) {
                break missingId;
            }

            id = R.id.btPositive;
            ProgressButton btPositive = ViewBindings.findChildViewById(rootView, id);
            if (btPositive == null) {
                break missingId;
            }

            id = R.id.buttonPanel;
            ConstraintLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
            if (buttonPanel == null) {
                break missingId;
            }

            // Cast rather than looked up, so there is no null check here. A root of another type
            // throws ClassCastException instead, even if later views are also missing.
            CoordinatorLayout coordinatorProfile = (CoordinatorLayout) rootView;

            id = R.id.errorView;
            McErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.flAwards;
            FrameLayout flAwards = ViewBindings.findChildViewById(rootView, id);
            if (flAwards == null) {
                break missingId;
            }

            id = R.id.flBonuses;
            FrameLayout flBonuses = ViewBindings.findChildViewById(rootView, id);
            if (flBonuses == null) {
                break missingId;
            }

            id = R.id.pbLoading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.rgReason;
            RadioGroup rgReason = ViewBindings.findChildViewById(rootView, id);
            if (rgReason == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            // The resource id is toolbar_title, while the field is named toolbarTitle.
            AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.tvAwards;
            TextView tvAwards = ViewBindings.findChildViewById(rootView, id);
            if (tvAwards == null) {
                break missingId;
            }

            id = R.id.tvAwardsCount;
            TextView tvAwardsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAwardsCount == null) {
                break missingId;
            }

            id = R.id.tvBonuses;
            TextView tvBonuses = ViewBindings.findChildViewById(rootView, id);
            if (tvBonuses == null) {
                break missingId;
            }

            id = R.id.tvBonusesCount;
            TextView tvBonusesCount = ViewBindings.findChildViewById(rootView, id);
            if (tvBonusesCount == null) {
                break missingId;
            }

            id = R.id.tvContentTitle;
            TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvContentTitle == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView argument, giving the same reference
            // as coordinatorProfile.
            return new FragmentProfileDeleteBinding((CoordinatorLayout) rootView, appbar,
                    btNegative, btPositive, buttonPanel, coordinatorProfile, errorView, flAwards,
                    flBonuses, pbLoading, rgReason, scrollView, toolbar, toolbarTitle, tvAwards,
                    tvAwardsCount, tvBonuses, tvBonusesCount, tvContentTitle, tvMessage);
        }
        // getResourceName turns the numeric id into a readable "package:id/entry" form, such as
        // one ending in ":id/tvMessage".
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException carrying that name, not as a null
        // field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
