/*
 * Binds the delivery section layout into a parent that the caller supplies. inflate adds the
 * layout's views straight into that parent, and bind then finds the ten required children beneath
 * it. Because the binding's root is that parent and not a view from the layout, there is no
 * overload without a parent and no attach flag. bind can also be called directly on any view that
 * already contains these children; it checks them in a fixed order and throws on the first one
 * missing.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.ralnotra.android.feature.start.R;

public final class FeatureStartIncludeSectionDeliveryBinding implements ViewBinding {

    /**
     * Typed only as View because it is whatever container bind received, not a view declared by
     * this layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialButton btDelivery;

    @NonNull
    public final ConstraintLayout clDeliveryInfo;

    @NonNull
    public final ImageView ivDelivery;

    @NonNull
    public final TextureView textureView;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvMinOrder;

    @NonNull
    public final TextView tvMinOrderLabel;

    @NonNull
    public final TextView tvTimeFrom;

    @NonNull
    public final TextView tvTimeFromLabel;

    @NonNull
    public final TextView tvTitleDelivery;

    private FeatureStartIncludeSectionDeliveryBinding(@NonNull View rootView,
            @NonNull MaterialButton btDelivery, @NonNull ConstraintLayout clDeliveryInfo,
            @NonNull ImageView ivDelivery, @NonNull TextureView textureView,
            @NonNull TextView tvLabel, @NonNull TextView tvMinOrder,
            @NonNull TextView tvMinOrderLabel, @NonNull TextView tvTimeFrom,
            @NonNull TextView tvTimeFromLabel, @NonNull TextView tvTitleDelivery) {
        this.rootView = rootView;
        this.btDelivery = btDelivery;
        this.clDeliveryInfo = clDeliveryInfo;
        this.ivDelivery = ivDelivery;
        this.textureView = textureView;
        this.tvLabel = tvLabel;
        this.tvMinOrder = tvMinOrder;
        this.tvMinOrderLabel = tvMinOrderLabel;
        this.tvTimeFrom = tvTimeFrom;
        this.tvTimeFromLabel = tvTimeFromLabel;
        this.tvTitleDelivery = tvTitleDelivery;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureStartIncludeSectionDeliveryBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A parent is required because the layout's views are added into it. A null parent fails
        // here, before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent and no attach flag, the inflater attaches the inflated content to
        // parent. The return value is therefore ignored, and the parent itself is bound next.
        inflater.inflate(R.layout.feature_start_include_section_delivery, parent);
        return bind(parent);
    }

    @NonNull
    public static FeatureStartIncludeSectionDeliveryBinding bind(@NonNull View rootView) {
        // Tracks the ID being tried, so that after a break the exception can name the view that
        // was not found.
        int id;
        // A failed lookup breaks out of this labelled block, which skips the constructor and falls
        // through to the exception after it.
        missingId:
        {
            id = R.id.btDelivery;
            MaterialButton btDelivery = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btDelivery == null) {
                break missingId;
            }

            id = R.id.clDeliveryInfo;
            ConstraintLayout clDeliveryInfo = (ConstraintLayout) ViewBindings
                    .findChildViewById(rootView, id);
            if (clDeliveryInfo == null) {
                break missingId;
            }

            id = R.id.ivDelivery;
            ImageView ivDelivery = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDelivery == null) {
                break missingId;
            }

            // A missing TextureView stops binding like any other child, since none of the ten
            // views is optional.
            id = R.id.textureView;
            TextureView textureView = (TextureView) ViewBindings.findChildViewById(rootView, id);
            if (textureView == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tvMinOrder;
            TextView tvMinOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMinOrder == null) {
                break missingId;
            }

            id = R.id.tvMinOrderLabel;
            TextView tvMinOrderLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMinOrderLabel == null) {
                break missingId;
            }

            id = R.id.tvTimeFrom;
            TextView tvTimeFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTimeFrom == null) {
                break missingId;
            }

            id = R.id.tvTimeFromLabel;
            TextView tvTimeFromLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTimeFromLabel == null) {
                break missingId;
            }

            id = R.id.tvTitleDelivery;
            TextView tvTitleDelivery = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDelivery == null) {
                break missingId;
            }

            // rootView is passed through unchanged, so getRoot returns exactly the container the
            // caller supplied.
            return new FeatureStartIncludeSectionDeliveryBinding(rootView, btDelivery,
                    clDeliveryInfo, ivDelivery, textureView, tvLabel, tvMinOrder, tvMinOrderLabel,
                    tvTimeFrom, tvTimeFromLabel, tvTitleDelivery);
        }
        // After a break, id holds the last ID tried. For example, a missing tvMinOrder leaves id
        // at R.id.tvMinOrder, and that resource's full name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
