/*
 * Gives typed access to the three views of the feature_monopoly_fragment_my_prizes_street layout:
 * the FrameLayout root, a ProgressBar and a RecyclerView. The inflate overloads create the tree
 * and pass its root to bind. bind casts the root, looks up the two children by id, and either
 * builds the binding or throws a NullPointerException naming the first id it could not find.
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

/**
 * Представляет структуру View для макета {@code feature_monopoly_fragment_my_prizes_street}.
 * Данный класс является частью реализации паттерна {@link androidx.viewbinding.ViewBinding} .
 *
 * @property flMonopolyMyStreetPrizesScreen {@link FrameLayout}
 * @property progressBar {@link ProgressBar}
 * @property recyclerView {@link RecyclerView}
 *
 */
public final class FeatureMonopolyFragmentMyPrizesStreetBinding implements ViewBinding {

    @NonNull
    public final FrameLayout flMonopolyMyStreetPrizesScreen;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private and returned only by getRoot. It is the same reference stored in
     * flMonopolyMyStreetPrizesScreen.
     */
    @NonNull
    private final FrameLayout rootView;

    private FeatureMonopolyFragmentMyPrizesStreetBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flMonopolyMyStreetPrizesScreen, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.flMonopolyMyStreetPrizesScreen = flMonopolyMyStreetPrizesScreen;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is detached and has no container layout params until
     * the caller adds it.
     */
    @NonNull
    public static FeatureMonopolyFragmentMyPrizesStreetBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     * Inflating with attachToRoot false keeps the root, not the parent, as the value passed to
     * bind.
     */
    @NonNull
    public static FeatureMonopolyFragmentMyPrizesStreetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feature_monopoly_fragment_my_prizes_street, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureMonopolyFragmentMyPrizesStreetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast comes before any lookup and throws ClassCastException if the root is not a
            // FrameLayout. Since it cannot break out of the block, id does not need to be set
            // first.
            FrameLayout flMonopolyMyStreetPrizesScreen = (FrameLayout) rootView;

            // R.id.progressBar is also used by other layouts in this module. The lookup stays
            // correct because it only searches the views under this root.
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

            // The root is cast once more, so rootView and flMonopolyMyStreetPrizesScreen refer to
            // the same object.
            return new FeatureMonopolyFragmentMyPrizesStreetBinding((FrameLayout) rootView,
                    flMonopolyMyStreetPrizesScreen, progressBar, recyclerView);
        }
        // Reached only through a break. If the list is missing, for example, the message ends with
        // id/recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
