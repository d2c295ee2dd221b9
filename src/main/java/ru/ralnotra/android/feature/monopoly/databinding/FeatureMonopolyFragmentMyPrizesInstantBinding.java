/*
 * Gives typed access to the views of the feature_monopoly_fragment_my_prizes_instant layout. The
 * layout has three parallel sections named HighPrice, McD and Partner, and each one has a
 * RecyclerView, a title, a subtitle and an empty-state block. Both inflate overloads end in bind,
 * which runs fourteen lookups by id in a fixed order. Each empty-state block is wrapped through
 * FeatureMonopolyMyPrizesInstantEmptyBinding.bind right after it is found. The first view that
 * cannot be found stops the process with a NullPointerException naming its id. The root must be a
 * FrameLayout and is exposed both by getRoot and as flMonopolyMyInstantPrizesScreen.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.monopoly.R;

/**
 * Представляет структуру View для макета {@code feature_monopoly_fragment_my_prizes_instant}.
 * Данный класс является частью реализации паттерна {@link androidx.viewbinding.ViewBinding}.
 *
 * @property content {@link NestedScrollView}
 * @property emptyViewHighPrice {@link FeatureMonopolyMyPrizesInstantEmptyBinding}
 * @property emptyViewMcd {@link FeatureMonopolyMyPrizesInstantEmptyBinding}
 * @property emptyViewPartner {@link FeatureMonopolyMyPrizesInstantEmptyBinding}
 * @property flMonopolyMyInstantPrizesScreen {@link FrameLayout}
 * @property progressBar {@link ProgressBar}
 * @property recyclerViewHighPrice {@link RecyclerView}
 * @property recyclerViewMcD {@link RecyclerView}
 * @property recyclerViewPartner {@link RecyclerView}
 * @property tvSubtitleHighPrice {@link TextView}
 * @property tvSubtitleMcD {@link TextView}
 * @property tvSubtitlePartner {@link TextView}
 * @property tvTitleHighPrice {@link TextView}
 * @property tvTitleMcD {@link TextView}
 * @property tvTitlePartner {@link TextView}
 */
public final class FeatureMonopolyFragmentMyPrizesInstantBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView content;

    /**
     * Holds a nested binding rather than a view. The caller reaches the widgets inside the
     * empty-state block through this object, and its own getRoot gives the block's root view.
     */
    @NonNull
    public final FeatureMonopolyMyPrizesInstantEmptyBinding emptyViewHighPrice;

    @NonNull
    public final FeatureMonopolyMyPrizesInstantEmptyBinding emptyViewMcd;

    @NonNull
    public final FeatureMonopolyMyPrizesInstantEmptyBinding emptyViewPartner;

    /**
     * The same object as rootView, because bind casts the root for both.
     */
    @NonNull
    public final FrameLayout flMonopolyMyInstantPrizesScreen;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerViewHighPrice;

    @NonNull
    public final RecyclerView recyclerViewMcD;

    @NonNull
    public final RecyclerView recyclerViewPartner;

    /**
     * Private and returned only through getRoot. It is the same reference as
     * flMonopolyMyInstantPrizesScreen.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvSubtitleHighPrice;

    @NonNull
    public final TextView tvSubtitleMcD;

    @NonNull
    public final TextView tvSubtitlePartner;

    @NonNull
    public final TextView tvTitleHighPrice;

    @NonNull
    public final TextView tvTitleMcD;

    @NonNull
    public final TextView tvTitlePartner;

    /**
     * Private, so instances come only from bind, after all fourteen lookups and the three nested
     * binds have succeeded.
     */
    private FeatureMonopolyFragmentMyPrizesInstantBinding(@NonNull FrameLayout rootView,
            @NonNull NestedScrollView content,
            @NonNull FeatureMonopolyMyPrizesInstantEmptyBinding emptyViewHighPrice,
            @NonNull FeatureMonopolyMyPrizesInstantEmptyBinding emptyViewMcd,
            @NonNull FeatureMonopolyMyPrizesInstantEmptyBinding emptyViewPartner,
            @NonNull FrameLayout flMonopolyMyInstantPrizesScreen, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerViewHighPrice, @NonNull RecyclerView recyclerViewMcD,
            @NonNull RecyclerView recyclerViewPartner, @NonNull TextView tvSubtitleHighPrice,
            @NonNull TextView tvSubtitleMcD, @NonNull TextView tvSubtitlePartner,
            @NonNull TextView tvTitleHighPrice, @NonNull TextView tvTitleMcD,
            @NonNull TextView tvTitlePartner) {
        this.rootView = rootView;
        this.content = content;
        this.emptyViewHighPrice = emptyViewHighPrice;
        this.emptyViewMcd = emptyViewMcd;
        this.emptyViewPartner = emptyViewPartner;
        this.flMonopolyMyInstantPrizesScreen = flMonopolyMyInstantPrizesScreen;
        this.progressBar = progressBar;
        this.recyclerViewHighPrice = recyclerViewHighPrice;
        this.recyclerViewMcD = recyclerViewMcD;
        this.recyclerViewPartner = recyclerViewPartner;
        this.tvSubtitleHighPrice = tvSubtitleHighPrice;
        this.tvSubtitleMcD = tvSubtitleMcD;
        this.tvSubtitlePartner = tvSubtitlePartner;
        this.tvTitleHighPrice = tvTitleHighPrice;
        this.tvTitleMcD = tvTitleMcD;
        this.tvTitlePartner = tvTitlePartner;
    }

    /**
     * Returns the FrameLayout passed to bind, which is the same view exposed as
     * flMonopolyMyInstantPrizesScreen.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, so the root has no container layout params
     * until the caller adds it somewhere.
     */
    @NonNull
    public static FeatureMonopolyFragmentMyPrizesInstantBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static FeatureMonopolyFragmentMyPrizesInstantBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets its layout params apply to the root while
        // the tree stays detached. The explicit addView then attaches it, and the root rather than
        // the parent is what reaches bind.
        View root = inflater.inflate(R.layout.feature_monopoly_fragment_my_prizes_instant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the id of the lookup in progress, so breaking out of the labelled block
     * leaves the first missing id there for the error message.
     */
    @NonNull
    public static FeatureMonopolyFragmentMyPrizesInstantBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.emptyViewHighPrice;
            // Found as a plain View and then handed to the nested binding class, which resolves
            // the typed views inside the block.
            View emptyViewHighPrice = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewHighPrice == null) {
                break missingId;
            }
            // The nested bind runs before the next id is stored, so a problem inside this block
            // shows up before emptyViewMcd or any later view is examined.
            FeatureMonopolyMyPrizesInstantEmptyBinding binding_emptyViewHighPrice = FeatureMonopolyMyPrizesInstantEmptyBinding.bind(emptyViewHighPrice);

            // This id is spelled emptyViewMcd, while the list and text ids below use McD. Resource
            // ids are case-sensitive, so each spelling must match the layout exactly.
            id = R.id.emptyViewMcd;
            View emptyViewMcd = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewMcd == null) {
                break missingId;
            }
            FeatureMonopolyMyPrizesInstantEmptyBinding binding_emptyViewMcd = FeatureMonopolyMyPrizesInstantEmptyBinding.bind(emptyViewMcd);

            id = R.id.emptyViewPartner;
            View emptyViewPartner = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewPartner == null) {
                break missingId;
            }
            FeatureMonopolyMyPrizesInstantEmptyBinding binding_emptyViewPartner = FeatureMonopolyMyPrizesInstantEmptyBinding.bind(emptyViewPartner);

            // The root is cast, not looked up. Placed between the empty-state lookups and
            // progressBar, this cast throws ClassCastException for a non-FrameLayout root only
            // after the first four lookups have passed.
            FrameLayout flMonopolyMyInstantPrizesScreen = (FrameLayout) rootView;

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The three lists are checked together, and then the subtitles and titles in the same
            // HighPrice, McD, Partner order. A missing view in any section blocks the whole
            // binding.
            id = R.id.recyclerViewHighPrice;
            RecyclerView recyclerViewHighPrice = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewHighPrice == null) {
                break missingId;
            }

            id = R.id.recyclerViewMcD;
            RecyclerView recyclerViewMcD = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewMcD == null) {
                break missingId;
            }

            id = R.id.recyclerViewPartner;
            RecyclerView recyclerViewPartner = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPartner == null) {
                break missingId;
            }

            id = R.id.tvSubtitleHighPrice;
            TextView tvSubtitleHighPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitleHighPrice == null) {
                break missingId;
            }

            id = R.id.tvSubtitleMcD;
            TextView tvSubtitleMcD = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitleMcD == null) {
                break missingId;
            }

            id = R.id.tvSubtitlePartner;
            TextView tvSubtitlePartner = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitlePartner == null) {
                break missingId;
            }

            id = R.id.tvTitleHighPrice;
            TextView tvTitleHighPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleHighPrice == null) {
                break missingId;
            }

            id = R.id.tvTitleMcD;
            TextView tvTitleMcD = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleMcD == null) {
                break missingId;
            }

            id = R.id.tvTitlePartner;
            TextView tvTitlePartner = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePartner == null) {
                break missingId;
            }

            // rootView is cast again here. Both this argument and flMonopolyMyInstantPrizesScreen
            // end up pointing at the one root.
            return new FeatureMonopolyFragmentMyPrizesInstantBinding((FrameLayout) rootView, content,
                    binding_emptyViewHighPrice, binding_emptyViewMcd, binding_emptyViewPartner,
                    flMonopolyMyInstantPrizesScreen, progressBar, recyclerViewHighPrice,
                    recyclerViewMcD, recyclerViewPartner, tvSubtitleHighPrice, tvSubtitleMcD,
                    tvSubtitlePartner, tvTitleHighPrice, tvTitleMcD, tvTitlePartner);
        }
        // Reached only through a break. For example, if tvSubtitleMcD is missing, the resource
        // name ends with id/tvSubtitleMcD and none of the title views are looked up.
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing view surfaces as this NullPointerException, so the message is the only way
        // to tell which view was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
