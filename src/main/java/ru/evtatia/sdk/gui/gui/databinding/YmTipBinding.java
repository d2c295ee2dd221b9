/*
 * Binds the ym_tip layout to typed view references. Both inflate overloads build the view tree
 * from R.layout.ym_tip and pass its root to bind. bind looks up the icon container and the message
 * view by ID and wraps them, together with the root, in one immutable binding object. If either
 * view is absent, bind throws a NullPointerException whose message carries the resource name of
 * the first missing ID.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;

/**
 * A view binding of <i>ym_tip</i> layout file.
 *
 * @see <i>ym_tip.xml</i>
 */
public final class YmTipBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. bind casts whatever view it is given to
     * LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout iconContainer;

    @NonNull
    public final TextBodyView message;

    private YmTipBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout iconContainer,
            @NonNull TextBodyView message) {
        this.rootView = rootView;
        this.iconContainer = iconContainer;
        this.message = message;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YmTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YmTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout parameters without
        // adding the view. Attaching is done afterwards with addView, which needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.ym_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YmTipBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            // Each lookup sets id before it searches. After a break, id therefore names the view
            // that was not found; a missing message view leaves id at R.id.message.
            id = R.id.icon_container;
            FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
            if (iconContainer == null) {
                break missingId;
            }

            id = R.id.message;
            TextBodyView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new YmTipBinding((LinearLayout) rootView, iconContainer, message);
        }
        // getResourceName turns the numeric ID into its readable package:type/entry form for the
        // error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
