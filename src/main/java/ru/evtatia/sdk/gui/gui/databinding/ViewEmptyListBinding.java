/*
 * Binds an empty-list layout with a LinearLayout root to typed references for its icon, title,
 * description and action button. inflate creates the views and passes the root to bind. bind
 * resolves the four children in order and builds the binding only when all exist; otherwise it
 * throws with the name of the first missing ID.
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
import ru.evtatia.sdk.gui.widget.text.TextTitle3View;

public final class ViewEmptyListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SecondaryButtonView emptyAction;

    @NonNull
    public final TextBodyView emptyDescription;

    @NonNull
    public final AppCompatImageButton emptyIcon;

    @NonNull
    public final TextTitle3View emptyTitle;

    private ViewEmptyListBinding(@NonNull LinearLayout rootView, @NonNull SecondaryButtonView emptyAction,
                                 @NonNull TextBodyView emptyDescription, @NonNull AppCompatImageButton emptyIcon,
                                 @NonNull TextTitle3View emptyTitle) {
        this.rootView = rootView;
        this.emptyAction = emptyAction;
        this.emptyDescription = emptyDescription;
        this.emptyIcon = emptyIcon;
        this.emptyTitle = emptyTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root stays detached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmptyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The view is inflated with attach false and then added explicitly. When attachToParent is
        // true, parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.view_empty_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmptyListBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block with id left on the failed ID. For example, if
        // empty_action and empty_description are found but empty_icon is not, the message names
        // empty_icon and empty_title is never looked up.
        missingId: {
            id = R.id.empty_action;
            SecondaryButtonView emptyAction = ViewBindings.findChildViewById(rootView, id);
            if (emptyAction == null) {
                break missingId;
            }

            id = R.id.empty_description;
            TextBodyView emptyDescription = ViewBindings.findChildViewById(rootView, id);
            if (emptyDescription == null) {
                break missingId;
            }

            id = R.id.empty_icon;
            AppCompatImageButton emptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (emptyIcon == null) {
                break missingId;
            }

            id = R.id.empty_title;
            TextTitle3View emptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (emptyTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout with a different root type fails here
            // with a ClassCastException.
            return new ViewEmptyListBinding((LinearLayout) rootView, emptyAction, emptyDescription, emptyIcon,
                    emptyTitle);
        }
        // Reached only after a break; the resource name of the failed ID goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
