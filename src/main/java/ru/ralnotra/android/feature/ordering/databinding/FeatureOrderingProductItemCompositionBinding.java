/*
 * Gives typed access to a product composition card: inflate expands the layout detached,
 * optionally adds it to a parent, and passes the root to bind. bind looks up a checkbox, a linear
 * block, an image and a title by id under the root, and builds the binding only if all four are
 * found. The root card is stored twice, as rootView (returned by getRoot) and as the public
 * mcCardView field, so both refer to one object. If any lookup fails, bind throws a
 * NullPointerException naming that id, and no binding is built.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingProductItemCompositionBinding implements ViewBinding {
    @NonNull
    private final McCardView rootView;

    @NonNull
    public final CheckBox cbComposition;

    @NonNull
    public final LinearLayout compositionBlock;

    @NonNull
    public final ImageView ivProduct;

    @NonNull
    public final McCardView mcCardView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked that every view passed
     * in is non-null.
     */
    private FeatureOrderingProductItemCompositionBinding(@NonNull McCardView rootView,
            @NonNull CheckBox cbComposition, @NonNull LinearLayout compositionBlock,
            @NonNull ImageView ivProduct, @NonNull McCardView mcCardView,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cbComposition = cbComposition;
        this.compositionBlock = compositionBlock;
        this.ivProduct = ivProduct;
        this.mcCardView = mcCardView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public McCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureOrderingProductItemCompositionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureOrderingProductItemCompositionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed as false here, because inflating with true would return
        // the parent instead of the layout root, and bind needs the layout root; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.feature_ordering_product_item_composition, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureOrderingProductItemCompositionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its id before the lookup, so breaking out leaves id holding the first
        // id not found. The order is cbComposition, compositionBlock, ivProduct, tvTitle; for
        // example, if ivProduct is missing, the message names ivProduct and tvTitle is never
        // searched.
        missingId: {
            id = R.id.cbComposition;
            CheckBox cbComposition = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbComposition == null) {
                break missingId;
            }

            id = R.id.compositionBlock;
            LinearLayout compositionBlock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (compositionBlock == null) {
                break missingId;
            }

            id = R.id.ivProduct;
            ImageView ivProduct = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivProduct == null) {
                break missingId;
            }

            // The card is the root itself, so no lookup is needed; this cast throws
            // ClassCastException if the layout root is not a McCardView.
            McCardView mcCardView = (McCardView) rootView;

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new FeatureOrderingProductItemCompositionBinding((McCardView) rootView,
                    cbComposition, compositionBlock, ivProduct, mcCardView, tvTitle);
        }
        // getResourceName turns the numeric id into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
