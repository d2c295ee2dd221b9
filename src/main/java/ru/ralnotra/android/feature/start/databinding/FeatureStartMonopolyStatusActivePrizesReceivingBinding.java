/*
 * Binds the prize-receiving state layout, rooted in a ConstraintLayout, to typed references
 * covering 32 required descendant views and one included layout. inflate produces the root and
 * passes it to bind; bind looks up each id in a fixed order, stops at the first one that is
 * absent, and otherwise constructs the instance. The included layoutActions subtree is not stored
 * as a view but wrapped in its own FeatureStartMonopolyActionsBinding, so its four text views are
 * reached through that nested object and are validated by its bind while this one runs.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.monopoly.shared.MonopolyBonusStickerProgressView;
import ru.ralnotra.android.feature.start.R;
import ru.ralnotra.android.feature.start.monopoly.FoldableStickerLayout;

public final class FeatureStartMonopolyStatusActivePrizesReceivingBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it as a ConstraintLayout so callers can use
     * constraint-specific APIs without casting.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Barriers, groups and the guideline are ConstraintLayout helpers that exist as Views in the
     * hierarchy, so they are looked up and required like any other child even though they draw no
     * content of their own.
     */
    @NonNull
    public final Barrier barrierBottom;

    @NonNull
    public final Barrier barrierTop;

    @NonNull
    public final Button btnHowToUse;

    /**
     * A Group applies visibility and elevation changes to every view it references, so changing
     * groupQR, groupSticker or groupStickerEmpty affects all of their members together rather than
     * a single widget.
     */
    @NonNull
    public final Group groupQR;

    @NonNull
    public final Group groupSticker;

    @NonNull
    public final Group groupStickerEmpty;

    @NonNull
    public final Guideline guideVertical;

    @NonNull
    public final ImageView ivBubbleTail;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivPrize;

    @NonNull
    public final ImageView ivQR;

    @NonNull
    public final ImageView ivStickerLogo;

    @NonNull
    public final ImageView ivStickerMcd;

    @NonNull
    public final ImageView ivStickerMessage;

    /**
     * Typed as the project's own progress view; the layout must use that class for this id, or the
     * generic lookup in bind fails with ClassCastException.
     */
    @NonNull
    public final MonopolyBonusStickerProgressView lBubbleStickerProgress;

    /**
     * Holds a nested binding, not a View: the included layout's root is reached through
     * layoutActions.getRoot(), and its text views through that binding's own fields.
     */
    @NonNull
    public final FeatureStartMonopolyActionsBinding layoutActions;

    @NonNull
    public final ConstraintLayout layoutPrize;

    @NonNull
    public final ConstraintLayout layoutQR;

    /**
     * Typed as a custom layout class, so the layout must declare this id with
     * FoldableStickerLayout or a subclass for bind to succeed.
     */
    @NonNull
    public final FoldableStickerLayout layoutSticker;

    /**
     * Space views hold no content, but they are required like the rest, so removing one from the
     * layout makes bind fail.
     */
    @NonNull
    public final Space spBubblesBottomSpace;

    @NonNull
    public final Space spacePrizeBadge;

    @NonNull
    public final Space spaceStickerBadge;

    @NonNull
    public final TextView tvBubbleInfo;

    @NonNull
    public final TextView tvPrizeBadge;

    @NonNull
    public final TextView tvPrizeDescription;

    @NonNull
    public final TextView tvPrizeTitle;

    @NonNull
    public final TextView tvQRDescription;

    @NonNull
    public final TextView tvQREmpty;

    @NonNull
    public final TextView tvQRTitle;

    @NonNull
    public final TextView tvStickerBadge;

    @NonNull
    public final TextView tvStickerDescription;

    @NonNull
    public final TextView tvStickerEmpty;

    @NonNull
    public final TextView tvStickerTitle;

    /**
     * Private so that instances only come from bind, after every view, including the nested
     * binding, has been found.
     */
    private FeatureStartMonopolyStatusActivePrizesReceivingBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierBottom, @NonNull Barrier barrierTop,
            @NonNull Button btnHowToUse, @NonNull Group groupQR, @NonNull Group groupSticker,
            @NonNull Group groupStickerEmpty, @NonNull Guideline guideVertical,
            @NonNull ImageView ivBubbleTail, @NonNull ImageView ivLogo, @NonNull ImageView ivPrize,
            @NonNull ImageView ivQR, @NonNull ImageView ivStickerLogo,
            @NonNull ImageView ivStickerMcd, @NonNull ImageView ivStickerMessage,
            @NonNull MonopolyBonusStickerProgressView lBubbleStickerProgress,
            @NonNull FeatureStartMonopolyActionsBinding layoutActions,
            @NonNull ConstraintLayout layoutPrize, @NonNull ConstraintLayout layoutQR,
            @NonNull FoldableStickerLayout layoutSticker, @NonNull Space spBubblesBottomSpace,
            @NonNull Space spacePrizeBadge, @NonNull Space spaceStickerBadge,
            @NonNull TextView tvBubbleInfo, @NonNull TextView tvPrizeBadge,
            @NonNull TextView tvPrizeDescription, @NonNull TextView tvPrizeTitle,
            @NonNull TextView tvQRDescription, @NonNull TextView tvQREmpty,
            @NonNull TextView tvQRTitle, @NonNull TextView tvStickerBadge,
            @NonNull TextView tvStickerDescription, @NonNull TextView tvStickerEmpty,
            @NonNull TextView tvStickerTitle) {
        this.rootView = rootView;
        this.barrierBottom = barrierBottom;
        this.barrierTop = barrierTop;
        this.btnHowToUse = btnHowToUse;
        this.groupQR = groupQR;
        this.groupSticker = groupSticker;
        this.groupStickerEmpty = groupStickerEmpty;
        this.guideVertical = guideVertical;
        this.ivBubbleTail = ivBubbleTail;
        this.ivLogo = ivLogo;
        this.ivPrize = ivPrize;
        this.ivQR = ivQR;
        this.ivStickerLogo = ivStickerLogo;
        this.ivStickerMcd = ivStickerMcd;
        this.ivStickerMessage = ivStickerMessage;
        this.lBubbleStickerProgress = lBubbleStickerProgress;
        this.layoutActions = layoutActions;
        this.layoutPrize = layoutPrize;
        this.layoutQR = layoutQR;
        this.layoutSticker = layoutSticker;
        this.spBubblesBottomSpace = spBubblesBottomSpace;
        this.spacePrizeBadge = spacePrizeBadge;
        this.spaceStickerBadge = spaceStickerBadge;
        this.tvBubbleInfo = tvBubbleInfo;
        this.tvPrizeBadge = tvPrizeBadge;
        this.tvPrizeDescription = tvPrizeDescription;
        this.tvPrizeTitle = tvPrizeTitle;
        this.tvQRDescription = tvQRDescription;
        this.tvQREmpty = tvQREmpty;
        this.tvQRTitle = tvQRTitle;
        this.tvStickerBadge = tvStickerBadge;
        this.tvStickerDescription = tvStickerDescription;
        this.tvStickerEmpty = tvStickerEmpty;
        this.tvStickerTitle = tvStickerTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureStartMonopolyStatusActivePrizesReceivingBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Without a parent, the root receives no layout params from a container until a caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureStartMonopolyStatusActivePrizesReceivingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the call returns the layout root; with attachToRoot set to true it
        // would return the parent instead, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.feature_start_monopoly_status_active_prizes_receiving, parent, false);
        // A true flag requires a non-null parent, because addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureStartMonopolyStatusActivePrizesReceivingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception can name the first missing view.
        int id;
        // Every failed lookup breaks out of this block, skipping the return, so control reaches
        // the throw below with id set to the lookup that failed.
        missingId: {
            // Lookups follow this fixed order, and only the first absent id is reported; for
            // example, if ivQR and tvQRTitle are both missing, the break happens at ivQR and the
            // message names ivQR alone.
            id = R.id.barrierBottom;
            Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
            if (barrierBottom == null) {
                break missingId;
            }

            id = R.id.barrierTop;
            Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
            if (barrierTop == null) {
                break missingId;
            }

            id = R.id.btnHowToUse;
            Button btnHowToUse = ViewBindings.findChildViewById(rootView, id);
            if (btnHowToUse == null) {
                break missingId;
            }

            id = R.id.groupQR;
            Group groupQR = ViewBindings.findChildViewById(rootView, id);
            if (groupQR == null) {
                break missingId;
            }

            id = R.id.groupSticker;
            Group groupSticker = ViewBindings.findChildViewById(rootView, id);
            if (groupSticker == null) {
                break missingId;
            }

            id = R.id.groupStickerEmpty;
            Group groupStickerEmpty = ViewBindings.findChildViewById(rootView, id);
            if (groupStickerEmpty == null) {
                break missingId;
            }

            id = R.id.guideVertical;
            Guideline guideVertical = ViewBindings.findChildViewById(rootView, id);
            if (guideVertical == null) {
                break missingId;
            }

            id = R.id.ivBubbleTail;
            ImageView ivBubbleTail = ViewBindings.findChildViewById(rootView, id);
            if (ivBubbleTail == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ivPrize;
            ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
            if (ivPrize == null) {
                break missingId;
            }

            id = R.id.ivQR;
            ImageView ivQR = ViewBindings.findChildViewById(rootView, id);
            if (ivQR == null) {
                break missingId;
            }

            id = R.id.ivStickerLogo;
            ImageView ivStickerLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivStickerLogo == null) {
                break missingId;
            }

            id = R.id.ivStickerMcd;
            ImageView ivStickerMcd = ViewBindings.findChildViewById(rootView, id);
            if (ivStickerMcd == null) {
                break missingId;
            }

            id = R.id.ivStickerMessage;
            ImageView ivStickerMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivStickerMessage == null) {
                break missingId;
            }

            id = R.id.lBubbleStickerProgress;
            // findChildViewById is generic and infers the requested type from this assignment, so
            // a view of another class under this id fails with ClassCastException rather than
            // taking the break path.
            MonopolyBonusStickerProgressView lBubbleStickerProgress = ViewBindings.findChildViewById(rootView, id);
            if (lBubbleStickerProgress == null) {
                break missingId;
            }

            id = R.id.layoutActions;
            // Fetched as a plain View because the nested binding, not this class, checks the
            // included root's type and its children.
            View layoutActions = ViewBindings.findChildViewById(rootView, id);
            if (layoutActions == null) {
                break missingId;
            }
            // The nested bind throws its own NullPointerException naming an inner id such as
            // tvPrizes if one of its four text views is absent; that exception propagates straight
            // out and never reaches this block's throw. It also casts the included root to
            // NestedHorizontalScrollView.
            FeatureStartMonopolyActionsBinding binding_layoutActions = FeatureStartMonopolyActionsBinding.bind(layoutActions);

            // Lookups after the include run only once the nested bind has succeeded, so a failure
            // inside the included layout hides any missing ids later in this sequence.
            id = R.id.layoutPrize;
            ConstraintLayout layoutPrize = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrize == null) {
                break missingId;
            }

            id = R.id.layoutQR;
            ConstraintLayout layoutQR = ViewBindings.findChildViewById(rootView, id);
            if (layoutQR == null) {
                break missingId;
            }

            id = R.id.layoutSticker;
            FoldableStickerLayout layoutSticker = ViewBindings.findChildViewById(rootView, id);
            if (layoutSticker == null) {
                break missingId;
            }

            id = R.id.spBubblesBottomSpace;
            Space spBubblesBottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (spBubblesBottomSpace == null) {
                break missingId;
            }

            id = R.id.spacePrizeBadge;
            Space spacePrizeBadge = ViewBindings.findChildViewById(rootView, id);
            if (spacePrizeBadge == null) {
                break missingId;
            }

            id = R.id.spaceStickerBadge;
            Space spaceStickerBadge = ViewBindings.findChildViewById(rootView, id);
            if (spaceStickerBadge == null) {
                break missingId;
            }

            id = R.id.tvBubbleInfo;
            TextView tvBubbleInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvBubbleInfo == null) {
                break missingId;
            }

            id = R.id.tvPrizeBadge;
            TextView tvPrizeBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvPrizeBadge == null) {
                break missingId;
            }

            id = R.id.tvPrizeDescription;
            TextView tvPrizeDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvPrizeDescription == null) {
                break missingId;
            }

            id = R.id.tvPrizeTitle;
            TextView tvPrizeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPrizeTitle == null) {
                break missingId;
            }

            id = R.id.tvQRDescription;
            TextView tvQRDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvQRDescription == null) {
                break missingId;
            }

            id = R.id.tvQREmpty;
            TextView tvQREmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvQREmpty == null) {
                break missingId;
            }

            id = R.id.tvQRTitle;
            TextView tvQRTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvQRTitle == null) {
                break missingId;
            }

            id = R.id.tvStickerBadge;
            TextView tvStickerBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvStickerBadge == null) {
                break missingId;
            }

            id = R.id.tvStickerDescription;
            TextView tvStickerDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvStickerDescription == null) {
                break missingId;
            }

            id = R.id.tvStickerEmpty;
            TextView tvStickerEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvStickerEmpty == null) {
                break missingId;
            }

            id = R.id.tvStickerTitle;
            TextView tvStickerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStickerTitle == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order; neighbouring arguments
            // often share a type, for example the eleven TextViews at the end, so a reordering
            // would still compile and silently swap fields. The cast requires the root to be a
            // ConstraintLayout.
            return new FeatureStartMonopolyStatusActivePrizesReceivingBinding((ConstraintLayout) rootView,
                    barrierBottom, barrierTop, btnHowToUse, groupQR, groupSticker, groupStickerEmpty,
                    guideVertical, ivBubbleTail, ivLogo, ivPrize, ivQR, ivStickerLogo, ivStickerMcd,
                    ivStickerMessage, lBubbleStickerProgress, binding_layoutActions, layoutPrize,
                    layoutQR, layoutSticker, spBubblesBottomSpace, spacePrizeBadge, spaceStickerBadge,
                    tvBubbleInfo, tvPrizeBadge, tvPrizeDescription, tvPrizeTitle, tvQRDescription,
                    tvQREmpty, tvQRTitle, tvStickerBadge, tvStickerDescription, tvStickerEmpty,
                    tvStickerTitle);
        }
        // Reached only through a break in this method, so id always names a lookup made here,
        // never one from the nested binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
