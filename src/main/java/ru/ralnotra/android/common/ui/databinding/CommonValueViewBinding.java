/*
 * Binds the right icon, error text, label text and value text of common_value_view. inflate
 * attaches the layout to a required parent and binds against it, so the parent is what getRoot
 * returns. bind finds ivRightIcon, tvError, tvLabel and tvValue in that order and throws a
 * NullPointerException naming the first missing id. A returned binding has all four fields set.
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

public final class CommonValueViewBinding implements ViewBinding {

    /**
     * After inflate, this is the caller's parent rather than a view created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivRightIcon;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvValue;

    private CommonValueViewBinding(@NonNull
                                   View rootView, @NonNull
                                   ImageView ivRightIcon, @NonNull
                                   TextView tvError, @NonNull
                                   TextView tvLabel, @NonNull
                                   TextView tvValue) {
        this.rootView = rootView;
        this.ivRightIcon = ivRightIcon;
        this.tvError = tvError;
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommonValueViewBinding inflate(@NonNull
                                                 LayoutInflater inflater, @NonNull
                                                         ViewGroup parent) {
        // A null parent is refused before anything is inflated, since it is both the attach target
        // and the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // Attaching happens on every call, so inflating twice into one parent adds the views
        // twice.
        inflater.inflate(R.layout.common_value_view, parent);
        return bind(parent);
    }

    @NonNull
    public static CommonValueViewBinding bind(@NonNull
                                              View rootView) {
        // Ids are searched among rootView's children only.
        int ivRightIcon = R.id.ivRightIcon;
        ImageView ivRightIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, ivRightIcon);
        if (ivRightIconImageView != null) {
            int tvError = R.id.tvError;
            TextView tvErrorTextView = (TextView) ViewBindings.findChildViewById(rootView, tvError);
            if (tvErrorTextView != null) {
                int tvLabel = R.id.tvLabel;
                TextView tvLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, tvLabel);
                if (tvLabelTextView != null) {
                    int tvValue = R.id.tvValue;
                    TextView tvValueTextView = (TextView) ViewBindings.findChildViewById(rootView, tvValue);
                    if (tvValueTextView != null) {
                        // Every lookup succeeded; the constructor only stores the four references.
                        return new CommonValueViewBinding(rootView, ivRightIconImageView, tvErrorTextView, tvLabelTextView, tvValueTextView);
                    }
                    else {
                        String missingId = rootView.getResources().getResourceName(tvValue);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }
                }
                else {
                    // Reached when ivRightIcon and tvError exist but tvLabel does not; tvValue is
                    // never checked in this case.
                    String missingId = rootView.getResources().getResourceName(tvLabel);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
            }
            else {
                String missingId = rootView.getResources().getResourceName(tvError);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        else {
            // For example, with ivRightIcon and tvValue both missing, only ivRightIcon appears in
            // the message, since this branch ends the method first.
            String missingId = rootView.getResources().getResourceName(ivRightIcon);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
