/*
 * Binds the ivImage image and the tvLabel text of common_product_image. inflate attaches the
 * layout's views to a required parent and returns bind(parent), so the parent is the binding's
 * root. bind finds ivImage, then tvLabel, among rootView's children and throws a
 * NullPointerException naming the first one missing.
 */
package ru.ralnotra.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.R;

public final class CommonProductImageBinding implements ViewBinding {

    /**
     * The view searched by bind; for inflate this is the caller's parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvLabel;

    private CommonProductImageBinding(@NonNull
                                      View rootView, @NonNull
                                      ImageView ivImage, @NonNull
                                      TextView tvLabel) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvLabel = tvLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommonProductImageBinding inflate(@NonNull
                                                    LayoutInflater inflater, @NonNull
                                                            ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // Views are added to parent on every call, so inflating twice into the same parent leaves
        // two sets of children carrying the same ids.
        inflater.inflate(R.layout.common_product_image, parent);
        return bind(parent);
    }

    @NonNull
    public static CommonProductImageBinding bind(@NonNull
                                                 View rootView) {
        // Only children of rootView are searched, so rootView itself is never matched against an
        // id.
        int ivImage = R.id.ivImage;
        ImageView ivImageImageView = (ImageView) ViewBindings.findChildViewById(rootView, ivImage);
        if (ivImageImageView != null) {
            int tvLabel = R.id.tvLabel;
            TextView tvLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, tvLabel);
            if (tvLabelTextView != null) {
                return new CommonProductImageBinding(rootView, ivImageImageView, tvLabelTextView);
            }
            else {
                // Reached only when ivImage was found but tvLabel was not.
                String missingId = rootView.getResources().getResourceName(tvLabel);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        else {
            String missingId = rootView.getResources().getResourceName(ivImage);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
