/*
 * Binds a group header layout whose root is itself the header TextView. bind casts the root once,
 * and the same object is stored as both rootView and tvHeader, so changes made through either
 * field reach the same view. inflate expands the layout detached and optionally adds it to parent
 * before binding.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingProductItemGroupHeaderBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvHeader;

    private FeatureOrderingProductItemGroupHeaderBinding(@NonNull TextView rootView,
            @NonNull TextView tvHeader) {
        this.rootView = rootView;
        this.tvHeader = tvHeader;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureOrderingProductItemGroupHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureOrderingProductItemGroupHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment stays off so bind gets the TextView root rather than the parent.
        View root = inflater.inflate(R.layout.feature_ordering_product_item_group_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureOrderingProductItemGroupHeaderBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so this check keeps a null root from producing a binding
        // with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup is needed because the header text view is the root; a root of any other type
        // throws ClassCastException here.
        TextView tvHeader = (TextView) rootView;

        return new FeatureOrderingProductItemGroupHeaderBinding((TextView) rootView, tvHeader);
    }
}
