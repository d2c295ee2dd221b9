/*
 * Wraps a layout whose root is a single Button and exposes it through getRoot. inflate expands the
 * layout detached, adds it to parent when asked, then bind casts the root; there are no child
 * lookups.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingProductItemCompositionExpandButtonBinding implements ViewBinding {
    @NonNull
    private final Button rootView;

    private FeatureOrderingProductItemCompositionExpandButtonBinding(@NonNull Button rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureOrderingProductItemCompositionExpandButtonBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureOrderingProductItemCompositionExpandButtonBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachment off, so bind receives the button itself rather than the parent.
        View root = inflater.inflate(R.layout.feature_ordering_product_item_composition_expand_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureOrderingProductItemCompositionExpandButtonBinding bind(
            @NonNull View rootView) {
        // Casting null would succeed, so without this check a binding with a null root would be
        // created; the exception message is "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a Button.
        return new FeatureOrderingProductItemCompositionExpandButtonBinding(
                (Button) rootView);
    }
}
