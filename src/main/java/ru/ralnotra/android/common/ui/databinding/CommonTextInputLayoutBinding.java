/*
 * Binds the five views of common_text_input_layout: a background FrameLayout, an EditText, a clear
 * icon, an error text and a label text. inflate attaches the layout to a required parent and binds
 * that parent, which getRoot then returns. bind looks up backgroundLayout, etText, ivClear,
 * tvError and tvLabel in that order, each only after the earlier ones were found. It throws a
 * NullPointerException naming the first id it cannot find, so any returned binding has every field
 * set.
 */
package ru.ralnotra.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.R;

public final class CommonTextInputLayoutBinding implements ViewBinding {

    /**
     * The view whose children were searched; with inflate this is the caller's parent, not a view
     * from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout backgroundLayout;

    /**
     * Any view with id etText must be an EditText, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final EditText etText;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvLabel;

    private CommonTextInputLayoutBinding(@NonNull
                                         View rootView, @NonNull
                                         FrameLayout backgroundLayout, @NonNull
                                         EditText etText, @NonNull
                                         ImageView ivClear, @NonNull
                                         TextView tvError, @NonNull
                                         TextView tvLabel) {
        this.rootView = rootView;
        this.backgroundLayout = backgroundLayout;
        this.etText = etText;
        this.ivClear = ivClear;
        this.tvError = tvError;
        this.tvLabel = tvLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommonTextInputLayoutBinding inflate(@NonNull
                                                       LayoutInflater inflater, @NonNull
                                                               ViewGroup parent) {
        // The parent is required because the views are attached to it and bind searches it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate adds the views on every call, so repeated calls on one parent
        // add duplicate ids.
        inflater.inflate(R.layout.common_text_input_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static CommonTextInputLayoutBinding bind(@NonNull
                                                    View rootView) {
        // Lookups search rootView's children only; rootView itself is never matched.
        int backgroundLayout = R.id.backgroundLayout;
        FrameLayout backgroundLayoutFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, backgroundLayout);
        if (backgroundLayoutFrameLayout != null) {
            int etText = R.id.etText;
            EditText etTextEditText = (EditText) ViewBindings.findChildViewById(rootView, etText);
            if (etTextEditText != null) {
                int ivClear = R.id.ivClear;
                ImageView ivClearImageView = (ImageView) ViewBindings.findChildViewById(rootView, ivClear);
                if (ivClearImageView != null) {
                    int tvError = R.id.tvError;
                    TextView tvErrorTextView = (TextView) ViewBindings.findChildViewById(rootView, tvError);
                    if (tvErrorTextView != null) {
                        int tvLabel = R.id.tvLabel;
                        TextView tvLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, tvLabel);
                        if (tvLabelTextView != null) {
                            // All five lookups succeeded; the constructor only stores the
                            // references.
                            return new CommonTextInputLayoutBinding(rootView, backgroundLayoutFrameLayout, etTextEditText, ivClearImageView, tvErrorTextView, tvLabelTextView);
                        }
                        else {
                            String missingId = rootView.getResources().getResourceName(tvLabel);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        }
                    }
                    else {
                        // Reached when the first three views exist but tvError does not; tvLabel
                        // is not checked then.
                        String missingId = rootView.getResources().getResourceName(tvError);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }
                }
                else {
                    String missingId = rootView.getResources().getResourceName(ivClear);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
            }
            else {
                String missingId = rootView.getResources().getResourceName(etText);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        else {
            String missingId = rootView.getResources().getResourceName(backgroundLayout);
            // For example, if backgroundLayout and tvLabel are both missing, only backgroundLayout
            // is reported, because this branch is taken before any later lookup.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
