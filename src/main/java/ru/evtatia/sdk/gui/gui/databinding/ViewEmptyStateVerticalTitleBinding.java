/*
 * Binds a vertical empty-state layout with an icon, a title and body text under a LinearLayout
 * root, and also exposes that root as the container field. inflate builds the tree and passes its
 * root to bind. bind resolves icon, text and title in that order and builds the binding only when
 * all three exist.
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
import ru.evtatia.sdk.gui.widget.text.TextTitle2View;

public final class ViewEmptyStateVerticalTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageButton emptyIcon;

    /**
     * Same LinearLayout object as rootView, not a looked-up child.
     */
    @NonNull
    public final LinearLayout emptyStateContainer;

    @NonNull
    public final TextBodyView emptyText;

    @NonNull
    public final TextTitle2View emptyTitle;

    private ViewEmptyStateVerticalTitleBinding(@NonNull LinearLayout rootView,
                                               @NonNull AppCompatImageButton emptyIcon,
                                               @NonNull LinearLayout emptyStateContainer,
                                               @NonNull TextBodyView emptyText, @NonNull TextTitle2View emptyTitle) {
        this.rootView = rootView;
        this.emptyIcon = emptyIcon;
        this.emptyStateContainer = emptyStateContainer;
        this.emptyText = emptyText;
        this.emptyTitle = emptyTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmptyStateVerticalTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmptyStateVerticalTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach false and then added explicitly. When attachToParent is
        // true, parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.view_empty_state_vertical_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmptyStateVerticalTitleBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id on that ID. For example, if empty_icon and empty_text
        // are found but empty_title is not, id is R.id.empty_title and the message names it.
        missingId: {
            id = R.id.empty_icon;
            AppCompatImageButton emptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (emptyIcon == null) {
                break missingId;
            }

            // Comes from the root itself, so this step cannot fail and sets no id.
            LinearLayout emptyStateContainer = (LinearLayout) rootView;

            id = R.id.empty_text;
            TextBodyView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.empty_title;
            TextTitle2View emptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (emptyTitle == null) {
                break missingId;
            }

            return new ViewEmptyStateVerticalTitleBinding((LinearLayout) rootView, emptyIcon, emptyStateContainer,
                    emptyText, emptyTitle);
        }
        // Reached only after a break; converts the failed ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
