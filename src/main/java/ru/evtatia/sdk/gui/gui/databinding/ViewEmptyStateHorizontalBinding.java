/*
 * Binds a horizontal empty-state layout and exposes its icon, caption text and container. bind
 * looks up the icon and text children by ID and throws with the missing ID's resource name if
 * either is absent. It fills the container field with the root view itself.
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
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;

public final class ViewEmptyStateHorizontalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageButton emptyIcon;

    /**
     * Refers to the same LinearLayout object as rootView, not to a separate child.
     */
    @NonNull
    public final LinearLayout emptyStateContainer;

    @NonNull
    public final TextCaption1View emptyText;

    private ViewEmptyStateHorizontalBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageButton emptyIcon,
                                            @NonNull LinearLayout emptyStateContainer,
                                            @NonNull TextCaption1View emptyText) {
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
    public static ViewEmptyStateHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmptyStateHorizontalBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach false and then added by hand. When attachToParent is
        // true, parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.view_empty_state_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmptyStateHorizontalBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run icon first, then text; a null result breaks out at once, so if the icon is
        // missing the text is never searched for.
        missingId: {
            id = R.id.emptyIcon;
            AppCompatImageButton emptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (emptyIcon == null) {
                break missingId;
            }

            // No lookup is done, because the container is the root itself, so this step can never
            // break out.
            LinearLayout emptyStateContainer = (LinearLayout) rootView;

            id = R.id.emptyText;
            TextCaption1View emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            return new ViewEmptyStateHorizontalBinding((LinearLayout) rootView, emptyIcon, emptyStateContainer,
                    emptyText);
        }
        // Reached only after a break, so id names emptyIcon or emptyText, whichever was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
