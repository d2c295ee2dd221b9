/*
 * Binds the promo code input layout, which has a title, a hint, a code field, a clear icon, an
 * apply button, a progress bar and an overlay view. As with other parent-rooted layouts, inflate
 * puts the content straight into the caller's parent and binds on that parent. The parent is
 * therefore the root. There is no inflate without a parent, and bind throws if any of the seven
 * views is missing under the given root.
 */
package ru.ralnotra.android.feature.offers.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.offers.shared.R;

public final class FeatureOffersPromocodeInputLayoutBinding implements ViewBinding {
    /**
     * The view bind received, which after inflate is the caller's container; it is kept as a plain
     * View with no cast.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Button btnApply;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvTitle;
    /**
     * Typed as plain View, so any view class with this ID satisfies the lookup.
     */
    @NonNull
    public final View viewOverlay;

    private FeatureOffersPromocodeInputLayoutBinding(
            @NonNull final View rootView,
            @NonNull final Button btnApply,
            @NonNull final EditText etCode,
            @NonNull final ImageView ivClear,
            @NonNull final ProgressBar progressBar,
            @NonNull final TextView tvHint,
            @NonNull final TextView tvTitle,
            @NonNull final View viewOverlay
    ) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.etCode = etCode;
        this.ivClear = ivClear;
        this.progressBar = progressBar;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
        this.viewOverlay = viewOverlay;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureOffersPromocodeInputLayoutBinding inflate(@NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup parent) {
        // The annotation does not stop a null at run time, so this check throws with the message
        // "parent" before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Passing a non-null root to this overload attaches the inflated content to parent at
        // once; the returned view is not kept.
        inflater.inflate(R.layout.feature_offers_promocode_input_layout, parent);
        // Binding on parent works because the inflated children were added to it, so every lookup
        // searches beneath parent.
        return bind(parent);
    }

    @NonNull
    public static FeatureOffersPromocodeInputLayoutBinding bind(@NonNull final View rootView) {
        // The seven lookups run from btnApply to viewOverlay and id follows each one; e.g. if
        // every view except progressBar is present, the message names progressBar.
        int id;
        id = R.id.btnApply;
        final Button btnApply = ViewBindings.findChildViewById(rootView, id);
        if (btnApply != null) {
            id = R.id.etCode;
            final EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode != null) {
                id = R.id.ivClear;
                final ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
                if (ivClear != null) {
                    id = R.id.progressBar;
                    final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = R.id.tvHint;
                        final TextView tvHint = ViewBindings.findChildViewById(rootView, id);
                        if (tvHint != null) {
                            id = R.id.tvTitle;
                            final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                            if (tvTitle != null) {
                                id = R.id.viewOverlay;
                                final View viewOverlay = ViewBindings.findChildViewById(rootView, id);
                                if (viewOverlay != null) {
                                    // No cast is applied to rootView, so a container of any type
                                    // may be the root.
                                    return new FeatureOffersPromocodeInputLayoutBinding(rootView,
                                            btnApply, etCode, ivClear, progressBar, tvHint,
                                            tvTitle, viewOverlay);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
