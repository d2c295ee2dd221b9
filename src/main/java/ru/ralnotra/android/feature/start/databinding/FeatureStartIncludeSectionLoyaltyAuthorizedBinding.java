/*
 * Binds the authorized loyalty section: a ConstraintLayout root holding cards, images, a progress
 * bar, a spacer and several text views. The inflate overloads inflate the layout without
 * attaching, add it to a parent only on request, and pass the root to bind. bind resolves
 * seventeen children in a fixed order and binds the root itself to layoutAuthorized by a cast. It
 * builds the binding only when every child is present; otherwise it throws, naming the first
 * missing ID.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.start.R;

public final class FeatureStartIncludeSectionLoyaltyAuthorizedBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cardCollect;

    @NonNull
    public final ConstraintLayout cardGet;

    @NonNull
    public final ConstraintLayout cardLoyaltyInfo;

    /**
     * Unlike the other card fields this one is a FrameLayout, so bind expects that type under
     * R.id.cardSpend.
     */
    @NonNull
    public final FrameLayout cardSpend;

    @NonNull
    public final ImageView ivLabel;

    @NonNull
    public final ImageView ivLoyaltyInfo;

    @NonNull
    public final ImageView ivLoyaltyLogo;

    @NonNull
    public final ImageView ivQr;

    /**
     * Refers to the same object as rootView. bind takes it by casting the root, not by looking up
     * a child.
     */
    @NonNull
    public final ConstraintLayout layoutAuthorized;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * A Space is bound like the visible views and must be present for binding to succeed.
     */
    @NonNull
    public final Space spaceBonus;

    @NonNull
    public final TextView tvBonusCount;

    @NonNull
    public final TextView tvBonusLabel;

    @NonNull
    public final TextView tvBonusLoseLabel;

    @NonNull
    public final TextView tvCollectTitle;

    @NonNull
    public final TextView tvErrorButton;

    @NonNull
    public final TextView tvErrorLabel;

    @NonNull
    public final TextView tvGetTitle;

    private FeatureStartIncludeSectionLoyaltyAuthorizedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cardCollect, @NonNull ConstraintLayout cardGet,
            @NonNull ConstraintLayout cardLoyaltyInfo, @NonNull FrameLayout cardSpend,
            @NonNull ImageView ivLabel, @NonNull ImageView ivLoyaltyInfo,
            @NonNull ImageView ivLoyaltyLogo, @NonNull ImageView ivQr,
            @NonNull ConstraintLayout layoutAuthorized, @NonNull ProgressBar progressBar,
            @NonNull Space spaceBonus, @NonNull TextView tvBonusCount,
            @NonNull TextView tvBonusLabel, @NonNull TextView tvBonusLoseLabel,
            @NonNull TextView tvCollectTitle, @NonNull TextView tvErrorButton,
            @NonNull TextView tvErrorLabel, @NonNull TextView tvGetTitle) {
        this.rootView = rootView;
        this.cardCollect = cardCollect;
        this.cardGet = cardGet;
        this.cardLoyaltyInfo = cardLoyaltyInfo;
        this.cardSpend = cardSpend;
        this.ivLabel = ivLabel;
        this.ivLoyaltyInfo = ivLoyaltyInfo;
        this.ivLoyaltyLogo = ivLoyaltyLogo;
        this.ivQr = ivQr;
        this.layoutAuthorized = layoutAuthorized;
        this.progressBar = progressBar;
        this.spaceBonus = spaceBonus;
        this.tvBonusCount = tvBonusCount;
        this.tvBonusLabel = tvBonusLabel;
        this.tvBonusLoseLabel = tvBonusLoseLabel;
        this.tvCollectTitle = tvCollectTitle;
        this.tvErrorButton = tvErrorButton;
        this.tvErrorLabel = tvErrorLabel;
        this.tvGetTitle = tvGetTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureStartIncludeSectionLoyaltyAuthorizedBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout root's parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureStartIncludeSectionLoyaltyAuthorizedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater, so it returns the layout root, which is what
        // bind needs.
        final View root = inflater
                .inflate(R.layout.feature_start_include_section_loyalty_authorized, parent, false);
        if (attachToParent) {
            // Runs only when asked. attachToParent = true with a null parent fails here with a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureStartIncludeSectionLoyaltyAuthorizedBinding bind(@NonNull View rootView) {
        // Keeps the ID being tried, so that after a break the exception names the view that
        // stopped binding.
        int id;
        // Every failed lookup breaks out of this labelled block. Control then skips the
        // constructor and reaches the exception at the end.
        missingId:
        {
            id = R.id.cardCollect;
            // Each found view is cast to its field type. A view with the right ID but a different
            // type throws ClassCastException instead of the missing-view exception.
            ConstraintLayout cardCollect = (ConstraintLayout) ViewBindings
                    .findChildViewById(rootView, id);
            if (cardCollect == null) {
                break missingId;
            }

            id = R.id.cardGet;
            ConstraintLayout cardGet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardGet == null) {
                break missingId;
            }

            id = R.id.cardLoyaltyInfo;
            ConstraintLayout cardLoyaltyInfo = (ConstraintLayout) ViewBindings
                    .findChildViewById(rootView, id);
            if (cardLoyaltyInfo == null) {
                break missingId;
            }

            id = R.id.cardSpend;
            // The cast to FrameLayout fails if the view found under this ID is a ConstraintLayout
            // like the other cards.
            FrameLayout cardSpend = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardSpend == null) {
                break missingId;
            }

            id = R.id.ivLabel;
            ImageView ivLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLabel == null) {
                break missingId;
            }

            id = R.id.ivLoyaltyInfo;
            ImageView ivLoyaltyInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLoyaltyInfo == null) {
                break missingId;
            }

            id = R.id.ivLoyaltyLogo;
            ImageView ivLoyaltyLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLoyaltyLogo == null) {
                break missingId;
            }

            id = R.id.ivQr;
            ImageView ivQr = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivQr == null) {
                break missingId;
            }

            // findChildViewById searches only below the given view, so the root is bound by a
            // cast. This cast runs only after the eight earlier lookups succeed, and a root that
            // is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout layoutAuthorized = (ConstraintLayout) rootView;

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.spaceBonus;
            // Space is a plain View subclass, so this lookup checks presence and type only.
            Space spaceBonus = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spaceBonus == null) {
                break missingId;
            }

            id = R.id.tvBonusCount;
            TextView tvBonusCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBonusCount == null) {
                break missingId;
            }

            id = R.id.tvBonusLabel;
            TextView tvBonusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBonusLabel == null) {
                break missingId;
            }

            id = R.id.tvBonusLoseLabel;
            TextView tvBonusLoseLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBonusLoseLabel == null) {
                break missingId;
            }

            id = R.id.tvCollectTitle;
            TextView tvCollectTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCollectTitle == null) {
                break missingId;
            }

            id = R.id.tvErrorButton;
            TextView tvErrorButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvErrorButton == null) {
                break missingId;
            }

            id = R.id.tvErrorLabel;
            TextView tvErrorLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvErrorLabel == null) {
                break missingId;
            }

            id = R.id.tvGetTitle;
            TextView tvGetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGetTitle == null) {
                break missingId;
            }

            // The root is passed twice, once as the private root and once as layoutAuthorized, and
            // both point to the same object.
            return new FeatureStartIncludeSectionLoyaltyAuthorizedBinding(
                    (ConstraintLayout) rootView, cardCollect, cardGet, cardLoyaltyInfo, cardSpend,
                    ivLabel, ivLoyaltyInfo, ivLoyaltyLogo, ivQr, layoutAuthorized, progressBar,
                    spaceBonus, tvBonusCount, tvBonusLabel, tvBonusLoseLabel, tvCollectTitle,
                    tvErrorButton, tvErrorLabel, tvGetTitle);
        }
        // Reached only after a break. For example, if lookups succeed up to tvBonusLabel but
        // tvBonusLoseLabel is absent, id holds R.id.tvBonusLoseLabel and its resource name ends
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
