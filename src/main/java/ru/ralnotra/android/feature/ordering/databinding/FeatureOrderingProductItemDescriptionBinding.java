/*
 * Binds a description layout: a LinearLayout root and one TextView, tvDescription. inflate expands
 * the layout detached, optionally adds it to parent, then passes the root to bind. bind finds
 * tvDescription under the root and builds the binding, or throws a NullPointerException naming the
 * missing id.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingProductItemDescriptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDescription;

    private FeatureOrderingProductItemDescriptionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvDescription) {
        this.rootView = rootView;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureOrderingProductItemDescriptionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureOrderingProductItemDescriptionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is off here so that bind gets the layout root; inflating with attachment on
        // would return the parent.
        View root = inflater.inflate(R.layout.feature_ordering_product_item_description, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureOrderingProductItemDescriptionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before the lookup so the failure path can name the view that was not found;
        // here only tvDescription can be missing.
        missingId: {
            id = R.id.tvDescription;
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            // The root cast runs only after the lookup succeeds, and throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new FeatureOrderingProductItemDescriptionBinding((LinearLayout) rootView,
                    tvDescription);
        }
        // The message carries the full resource name of the missing id, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
