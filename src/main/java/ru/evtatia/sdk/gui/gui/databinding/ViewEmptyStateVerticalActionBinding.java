/*
 * Binds a vertical empty-state layout with an action button, giving typed access to the button,
 * icon and body text under a LinearLayout root. inflate passes the root to bind. bind checks the
 * three children in a fixed order and builds the binding only when all are found.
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
import ru.evtatia.sdk.gui.widget.button.SecondaryButtonView;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;

public final class ViewEmptyStateVerticalActionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SecondaryButtonView emptyAction;

    @NonNull
    public final AppCompatImageButton emptyIcon;

    @NonNull
    public final TextBodyView emptyText;

    /**
     * Private, so bind is the only path to an instance and every field is non-null when set.
     */
    private ViewEmptyStateVerticalActionBinding(@NonNull LinearLayout rootView,
                                                @NonNull SecondaryButtonView emptyAction,
                                                @NonNull AppCompatImageButton emptyIcon,
                                                @NonNull TextBodyView emptyText) {
        this.rootView = rootView;
        this.emptyAction = emptyAction;
        this.emptyIcon = emptyIcon;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmptyStateVerticalActionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmptyStateVerticalActionBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach false and then added explicitly. When attachToParent is
        // true, parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.view_empty_state_vertical_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmptyStateVerticalActionBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup ends the block. For example, if empty_action is found but
        // empty_icon is not, the message names empty_icon and empty_text is never checked.
        missingId: {
            id = R.id.empty_action;
            SecondaryButtonView emptyAction = ViewBindings.findChildViewById(rootView, id);
            if (emptyAction == null) {
                break missingId;
            }

            id = R.id.empty_icon;
            AppCompatImageButton emptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (emptyIcon == null) {
                break missingId;
            }

            id = R.id.empty_text;
            TextBodyView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // The root cast fails with a ClassCastException if the layout's top element is not a
            // LinearLayout.
            return new ViewEmptyStateVerticalActionBinding((LinearLayout) rootView, emptyAction, emptyIcon, emptyText);
        }
        // Converts the failed numeric ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
