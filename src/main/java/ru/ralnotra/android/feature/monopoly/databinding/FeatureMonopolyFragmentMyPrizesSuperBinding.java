/*
 * Gives typed access to the views of the feature_monopoly_fragment_my_prizes_super layout: the
 * FrameLayout root, a CenterScaleImageView, a ProgressBar and a RecyclerView. The inflate
 * overloads create the tree and pass its root to bind. bind casts the root, then looks up ivSun,
 * progressBar and recyclerView in that order, stopping at the first one it cannot find. On
 * success, the private constructor stores every view in a final field, and the root ends up both
 * in rootView and in flMonopolyMySuperPrizesScreen.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.monopoly.R;
import ru.ralnotra.android.feature.monopoly.shared.CenterScaleImageView;

/**
 * Представляет структуру View для макета {@code feature_monopoly_fragment_my_prizes_super}.
 * Данный класс является частью реализации паттерна {@link androidx.viewbinding.ViewBinding} .
 *
 * @property flMonopolyMySuperPrizesScreen {@link FrameLayout}
 * @property ivSun {@link CenterScaleImageView}
 * @property progressBar {@link ProgressBar}
 * @property recyclerView {@link RecyclerView}
 */
public final class FeatureMonopolyFragmentMyPrizesSuperBinding implements ViewBinding {

    @NonNull
    public final FrameLayout flMonopolyMySuperPrizesScreen;

    /**
     * Typed as the module's own CenterScaleImageView. If the layout declares a different class for
     * this id, the typed lookup in bind can fail with ClassCastException.
     */
    @NonNull
    public final CenterScaleImageView ivSun;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private and returned only by getRoot. It is the same reference as
     * flMonopolyMySuperPrizesScreen.
     */
    @NonNull
    private final FrameLayout rootView;

    private FeatureMonopolyFragmentMyPrizesSuperBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flMonopolyMySuperPrizesScreen,
            @NonNull CenterScaleImageView ivSun, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.flMonopolyMySuperPrizesScreen = flMonopolyMySuperPrizesScreen;
        this.ivSun = ivSun;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root stays detached and has no container layout params.
     */
    @NonNull
    public static FeatureMonopolyFragmentMyPrizesSuperBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     * Inflating with attachToRoot false means bind receives the root rather than the parent.
     */
    @NonNull
    public static FeatureMonopolyFragmentMyPrizesSuperBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feature_monopoly_fragment_my_prizes_super, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureMonopolyFragmentMyPrizesSuperBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any id is stored. A root that is not a FrameLayout throws
            // ClassCastException here, before the missing-id handling can run.
            FrameLayout flMonopolyMySuperPrizesScreen = (FrameLayout) rootView;

            // Checked first, so if both ivSun and progressBar are missing, the error names only
            // ivSun.
            id = R.id.ivSun;
            CenterScaleImageView ivSun = ViewBindings.findChildViewById(rootView, id);
            if (ivSun == null) {
                break missingId;
            }

            // This id is shared with other layouts of the module. Because the search is limited to
            // this root, it still finds this layout's own bar.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // rootView and flMonopolyMySuperPrizesScreen receive the same FrameLayout.
            return new FeatureMonopolyFragmentMyPrizesSuperBinding((FrameLayout) rootView,
                    flMonopolyMySuperPrizesScreen, ivSun, progressBar, recyclerView);
        }
        // Reached only through a break, with id holding the first id that was not found. For
        // example, a missing list gives a name ending with id/recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
