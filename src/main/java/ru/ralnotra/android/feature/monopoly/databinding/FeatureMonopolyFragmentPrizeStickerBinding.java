/*
 * Gives typed access to the views of the feature_monopoly_fragment_prize_sticker layout: a
 * ConstraintLayout root, a StickerConstraintLayout child and a title TextView. The inflate
 * overloads create the tree and pass its root to bind. bind looks up clPrizeContent and then
 * tvPrizeTitle, and throws a NullPointerException naming the first id it could not find. Unlike
 * the other bindings in the module, the root is exposed only through getRoot and not as a separate
 * field.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.monopoly.R;
import ru.ralnotra.android.feature.monopoly.shared.StickerConstraintLayout;

/**
 * Представляет структуру View для макета {@code feature_monopoly_fragment_prize_sticker}.
 * Данный класс является частью реализации паттерна {@link androidx.viewbinding.ViewBinding} .
 *
 * @property clPrizeContent {@link StickerConstraintLayout}
 * @property tvPrizeTitle {@link TextView}
 */
public final class FeatureMonopolyFragmentPrizeStickerBinding implements ViewBinding {

    @NonNull
    public final StickerConstraintLayout clPrizeContent;

    /**
     * Typed as the plain ConstraintLayout, while the child clPrizeContent uses the module's
     * StickerConstraintLayout. The two types must not be swapped in the layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvPrizeTitle;

    /**
     * Private, so the only way to get an instance is through bind after both lookups have
     * succeeded.
     */
    private FeatureMonopolyFragmentPrizeStickerBinding(@NonNull ConstraintLayout rootView,
            @NonNull StickerConstraintLayout clPrizeContent, @NonNull TextView tvPrizeTitle) {
        this.rootView = rootView;
        this.clPrizeContent = clPrizeContent;
        this.tvPrizeTitle = tvPrizeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is detached and has no container layout params until
     * the caller adds it.
     */
    @NonNull
    public static FeatureMonopolyFragmentPrizeStickerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it. Using
     * attachToRoot false keeps the root, not the parent, as the view passed to bind.
     */
    @NonNull
    public static FeatureMonopolyFragmentPrizeStickerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feature_monopoly_fragment_prize_sticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureMonopolyFragmentPrizeStickerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // clPrizeContent is looked up first, so if both children are missing, only its id is
            // reported.
            id = R.id.clPrizeContent;
            StickerConstraintLayout clPrizeContent = ViewBindings.findChildViewById(rootView, id);
            if (clPrizeContent == null) {
                break missingId;
            }

            id = R.id.tvPrizeTitle;
            TextView tvPrizeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPrizeTitle == null) {
                break missingId;
            }

            // The root is cast only here, after both lookups have passed. A root that is not a
            // ConstraintLayout therefore throws ClassCastException only when every child was
            // found.
            return new FeatureMonopolyFragmentPrizeStickerBinding((ConstraintLayout) rootView,
                    clPrizeContent, tvPrizeTitle);
        }
        // Reached only through a break. For example, a missing title gives a name ending with
        // id/tvPrizeTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
