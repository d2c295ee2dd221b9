/*
 * Binds the views of common_titles_description: a right-side icon, a LinearLayout of titles, and
 * description, subtitle and title texts. inflate attaches the layout into a required parent and
 * binds against that parent, which becomes the root. bind resolves ivRightIcon, llTitles,
 * tvDescription, tvSubtitle and tvTitle in that order, each lookup only after the previous one
 * succeeded. It throws a NullPointerException with the full resource name of the first missing id.
 */
package ru.ralnotra.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.R;

public final class CommonTitlesDescriptionBinding implements ViewBinding {

    /**
     * Holds the searched view; after inflate it is the parent passed by the caller.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivRightIcon;

    /**
     * Must be a LinearLayout in the layout, otherwise the cast in bind fails.
     */
    @NonNull
    public final LinearLayout llTitles;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    private CommonTitlesDescriptionBinding(@NonNull
                                           View rootView, @NonNull
                                           ImageView ivRightIcon, @NonNull
                                           LinearLayout llTitles, @NonNull
                                           TextView tvDescription, @NonNull
                                           TextView tvSubtitle, @NonNull
                                           TextView tvTitle) {
        this.rootView = rootView;
        this.ivRightIcon = ivRightIcon;
        this.llTitles = llTitles;
        this.tvDescription = tvDescription;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommonTitlesDescriptionBinding inflate(@NonNull
                                                         LayoutInflater inflater, @NonNull
                                                                 ViewGroup parent) {
        // Rejected before inflating because the views are attached to parent and parent becomes
        // the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // Attaches to parent; the returned view is dropped because bind searches parent directly.
        inflater.inflate(R.layout.common_titles_description, parent);
        return bind(parent);
    }

    @NonNull
    public static CommonTitlesDescriptionBinding bind(@NonNull
                                                      View rootView) {
        // Each id is looked for among rootView's children, not rootView itself, so a passed-in
        // view that carries one of these ids is not matched.
        int ivRightIcon = R.id.ivRightIcon;
        ImageView ivRightIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, ivRightIcon);
        if (ivRightIconImageView != null) {
            int llTitles = R.id.llTitles;
            LinearLayout llTitlesLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, llTitles);
            if (llTitlesLinearLayout != null) {
                int tvDescription = R.id.tvDescription;
                TextView tvDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, tvDescription);
                if (tvDescriptionTextView != null) {
                    // Lookup order follows the field order, which decides which id the error names
                    // when several are absent.
                    int tvSubtitle = R.id.tvSubtitle;
                    TextView tvSubtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, tvSubtitle);
                    if (tvSubtitleTextView != null) {
                        int tvTitle = R.id.tvTitle;
                        TextView tvTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, tvTitle);
                        if (tvTitleTextView != null) {
                            // Reached only when all five views exist.
                            return new CommonTitlesDescriptionBinding(rootView, ivRightIconImageView, llTitlesLinearLayout, tvDescriptionTextView, tvSubtitleTextView, tvTitleTextView);
                        }
                        else {
                            String missingId = rootView.getResources().getResourceName(tvTitle);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        }
                    }
                    else {
                        // Reached when ivRightIcon, llTitles and tvDescription exist but
                        // tvSubtitle does not; tvTitle is left unchecked.
                        String missingId = rootView.getResources().getResourceName(tvSubtitle);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }
                }
                else {
                    String missingId = rootView.getResources().getResourceName(tvDescription);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
            }
            else {
                String missingId = rootView.getResources().getResourceName(llTitles);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        else {
            String missingId = rootView.getResources().getResourceName(ivRightIcon);
            // The first failed lookup ends the method at once, so with ivRightIcon and tvTitle
            // both missing, the message names only ivRightIcon.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
