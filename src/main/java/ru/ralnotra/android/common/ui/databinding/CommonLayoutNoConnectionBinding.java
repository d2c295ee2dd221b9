/*
 * Collects the retry button, image and description text of common_layout_no_connection into one
 * object with public final fields. inflate adds the layout's views directly into the caller's
 * parent and binds against that parent, so getRoot returns the parent rather than a new view. bind
 * looks up each view by id among rootView's children and throws on the first missing one, so a
 * returned binding has every field set.
 */
package ru.ralnotra.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.R;

public final class CommonLayoutNoConnectionBinding implements ViewBinding {

    /**
     * After inflate this is the parent passed in, not a view created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Button btRetry;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final TextView tvEmptyDescription;

    private CommonLayoutNoConnectionBinding(@NonNull
                                            View rootView, @NonNull
                                            Button btRetry, @NonNull
                                            ImageView ivEmpty, @NonNull
                                            TextView tvEmptyDescription) {
        this.rootView = rootView;
        this.btRetry = btRetry;
        this.ivEmpty = ivEmpty;
        this.tvEmptyDescription = tvEmptyDescription;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommonLayoutNoConnectionBinding inflate(@NonNull
                                                          LayoutInflater inflater, @NonNull
                                                                  ViewGroup parent) {
        // The parent is required because the views are attached to it and it becomes the root that
        // bind searches.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate attaches to a non-null parent, so this call adds the views. The
        // returned view is ignored because bind searches parent.
        inflater.inflate(R.layout.common_layout_no_connection, parent);
        return bind(parent);
    }

    @NonNull
    public static CommonLayoutNoConnectionBinding bind(@NonNull
                                                       View rootView) {
        int btRetry = R.id.btRetry;
        Button btRetryButton = (Button) ViewBindings.findChildViewById(rootView, btRetry);
        if (btRetryButton != null) {
            int ivEmpty = R.id.ivEmpty;
            ImageView ivEmptyImageView = (ImageView) ViewBindings.findChildViewById(rootView, ivEmpty);
            if (ivEmptyImageView != null) {
                int tvEmptyDescription = R.id.tvEmptyDescription;
                TextView tvEmptyDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, tvEmptyDescription);
                if (tvEmptyDescriptionTextView != null) {
                    return new CommonLayoutNoConnectionBinding(rootView, btRetryButton, ivEmptyImageView, tvEmptyDescriptionTextView);
                }
                else {
                    String missingId = rootView.getResources().getResourceName(tvEmptyDescription);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
            }
            else {
                String missingId = rootView.getResources().getResourceName(ivEmpty);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        else {
            // Reached only when btRetry is absent. getResourceName gives a name of the form
            // package:id/btRetry, which is appended to the message.
            String missingId = rootView.getResources().getResourceName(btRetry);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
