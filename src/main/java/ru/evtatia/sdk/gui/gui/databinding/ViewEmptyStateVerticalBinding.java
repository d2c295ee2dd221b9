/*
 * Binds a vertical empty-state layout with an icon and body text, and exposes the root
 * LinearLayout again as the container field. bind resolves the two children by ID, throwing with
 * the first missing ID's name, then builds the binding.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;

public final class ViewEmptyStateVerticalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageButton emptyIcon;

    /**
     * Same object as rootView, not a separate child view.
     */
    @NonNull
    public final LinearLayout emptyStateContainer;

    @NonNull
    public final TextBodyView emptyText;

    private ViewEmptyStateVerticalBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageButton emptyIcon,
                                          @NonNull LinearLayout emptyStateContainer,
                                          @NonNull TextBodyView emptyText) {
        this.rootView = rootView;
        this.emptyIcon = emptyIcon;
        this.emptyStateContainer = emptyStateContainer;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmptyStateVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmptyStateVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The view is inflated with attach false and then added by hand. When attachToParent is
        // true, parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.view_empty_state_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmptyStateVerticalBinding bind(@NonNull View rootView) {
        // id holds the last ID tried. The container step assigns none, so a failure can only name
        // empty_icon or empty_text.
        int id;
        missingId: {
            id = R.id.empty_icon;
            AppCompatImageButton emptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (emptyIcon == null) {
                break missingId;
            }

            // Taken from the root rather than looked up, so it never triggers the missing-view
            // error. The cast fails with a ClassCastException if the root is not a LinearLayout.
            LinearLayout emptyStateContainer = (LinearLayout) rootView;

            id = R.id.empty_text;
            TextBodyView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            return new ViewEmptyStateVerticalBinding((LinearLayout) rootView, emptyIcon, emptyStateContainer,
                    emptyText);
        }
        // Reached only after a break; the failed ID's resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
