/*
 * Binds the ym_tip_double_icon layout, a message flanked by left and right icon containers, to
 * typed references. The inflate overloads build the tree from R.layout.ym_tip_double_icon and hand
 * its root to bind. bind resolves the three child views by ID in the order left icon, message,
 * right icon, and returns them with the root in one immutable binding. The first lookup that fails
 * stops the search, and its ID is reported in a NullPointerException.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;

/**
 * A view binding of <i>ym_tip_double_icon</i> layout file.
 *
 * @see <i>ym_tip_double_icon.xml</i>
 */
public final class YmTipDoubleIconBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot. bind casts the given view to ConstraintLayout, so the
     * layout must have one at its top.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout leftIconContainer;

    @NonNull
    public final TextBodyView message;

    @NonNull
    public final FrameLayout rightIconContainer;

    private YmTipDoubleIconBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout leftIconContainer, @NonNull TextBodyView message,
            @NonNull FrameLayout rightIconContainer) {
        this.rootView = rootView;
        this.leftIconContainer = leftIconContainer;
        this.message = message;
        this.rightIconContainer = rightIconContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YmTipDoubleIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YmTipDoubleIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters, since attach is false. The explicit
        // addView that follows requires a non-null parent when attachToParent is true, and it adds
        // the view as the parent's last child.
        View root = inflater.inflate(R.layout.ym_tip_double_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YmTipDoubleIconBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in a fixed order, and each one overwrites id first. If both the message
            // and the right icon container are missing, id still holds R.id.message when the block
            // is left, so only the message is named.
            id = R.id.left_icon_container;
            FrameLayout leftIconContainer = ViewBindings.findChildViewById(rootView, id);
            if (leftIconContainer == null) {
                break missingId;
            }

            id = R.id.message;
            TextBodyView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.right_icon_container;
            FrameLayout rightIconContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightIconContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root view is not a ConstraintLayout.
            return new YmTipDoubleIconBinding((ConstraintLayout) rootView, leftIconContainer,
                    message, rightIconContainer);
        }
        // Converts the failing numeric ID to its resource name so the exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
