/*
 * Binds the four views of common_switcher_view: a FrameLayout background, an info icon, a
 * SwitchCompat and a title text. inflate attaches the layout to a required parent and binds
 * against it, so that parent is what getRoot returns. bind resolves backgroundLayout, ivInfo,
 * switcher and tvTitle in that order, each only after the previous one was found, and throws
 * naming the first missing id. A returned binding therefore has all four fields set.
 */
package ru.ralnotra.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.R;

public final class CommonSwitcherViewBinding implements ViewBinding {

    /**
     * The view whose children were searched; after inflate this is the parent passed in.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout backgroundLayout;

    @NonNull
    public final ImageView ivInfo;

    /**
     * Must be a SwitchCompat in the layout, otherwise the cast in bind throws ClassCastException.
     */
    @NonNull
    public final SwitchCompat switcher;

    @NonNull
    public final TextView tvTitle;

    private CommonSwitcherViewBinding(@NonNull
                                      View rootView, @NonNull
                                      FrameLayout backgroundLayout, @NonNull
                                      ImageView ivInfo, @NonNull
                                      SwitchCompat switcher, @NonNull
                                      TextView tvTitle) {
        this.rootView = rootView;
        this.backgroundLayout = backgroundLayout;
        this.ivInfo = ivInfo;
        this.switcher = switcher;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommonSwitcherViewBinding inflate(@NonNull
                                                    LayoutInflater inflater, @NonNull
                                                            ViewGroup parent) {
        // A null parent is rejected because the layout is attached to it and it becomes the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // Attaching here means a second call on the same parent adds another set of these views.
        inflater.inflate(R.layout.common_switcher_view, parent);
        return bind(parent);
    }

    @NonNull
    public static CommonSwitcherViewBinding bind(@NonNull
                                                 View rootView) {
        // Each id is searched among rootView's children only, not on rootView itself.
        int backgroundLayout = R.id.backgroundLayout;
        FrameLayout backgroundLayoutFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, backgroundLayout);
        if (backgroundLayoutFrameLayout != null) {
            int ivInfo = R.id.ivInfo;
            ImageView ivInfoImageView = (ImageView) ViewBindings.findChildViewById(rootView, ivInfo);
            if (ivInfoImageView != null) {
                int switcher = R.id.switcher;
                SwitchCompat switcherSwitchCompat = (SwitchCompat) ViewBindings.findChildViewById(rootView, switcher);
                if (switcherSwitchCompat != null) {
                    int tvTitle = R.id.tvTitle;
                    TextView tvTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, tvTitle);
                    if (tvTitleTextView != null) {
                        return new CommonSwitcherViewBinding(rootView, backgroundLayoutFrameLayout, ivInfoImageView, switcherSwitchCompat, tvTitleTextView);
                    }
                    else {
                        String missingId = rootView.getResources().getResourceName(tvTitle);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }
                }
                else {
                    // Reached when backgroundLayout and ivInfo exist but switcher does not;
                    // tvTitle is not looked up in that case.
                    String missingId = rootView.getResources().getResourceName(switcher);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
            }
            else {
                String missingId = rootView.getResources().getResourceName(ivInfo);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        else {
            // The first check to fail ends the method, so with both backgroundLayout and tvTitle
            // missing, only backgroundLayout is named.
            String missingId = rootView.getResources().getResourceName(backgroundLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
