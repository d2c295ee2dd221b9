/*
 * Holds typed references to an alert dialog layout: title, body text, an extra content slot, a
 * barrier, and the positive and negative buttons in plain and alert styles, each pair with its
 * container. inflate builds the view tree and hands its root to bind. bind looks up every child by
 * ID in a fixed order and only then calls the private constructor, so a binding object always has
 * all ten children present. getRoot returns the ConstraintLayout root.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.button.FlatAlertButtonView;
import ru.evtatia.sdk.gui.widget.button.FlatButtonView;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextTitle3View;

public final class ViewAlertDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout additionalContent;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final FlatButtonView buttonNegative;

    @NonNull
    public final FlatAlertButtonView buttonNegativeAlert;

    @NonNull
    public final FrameLayout buttonNegativeContainer;

    @NonNull
    public final FlatButtonView buttonPositive;

    @NonNull
    public final FlatAlertButtonView buttonPositiveAlert;

    @NonNull
    public final FrameLayout buttonPositiveContainer;

    @NonNull
    public final TextBodyView content;

    @NonNull
    public final TextTitle3View title;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; it stores the
     * references without checking them.
     */
    private ViewAlertDialogBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout additionalContent,
                                   @NonNull Barrier barrier, @NonNull FlatButtonView buttonNegative,
                                   @NonNull FlatAlertButtonView buttonNegativeAlert,
                                   @NonNull FrameLayout buttonNegativeContainer, @NonNull FlatButtonView buttonPositive,
                                   @NonNull FlatAlertButtonView buttonPositiveAlert,
                                   @NonNull FrameLayout buttonPositiveContainer, @NonNull TextBodyView content,
                                   @NonNull TextTitle3View title) {
        this.rootView = rootView;
        this.additionalContent = additionalContent;
        this.barrier = barrier;
        this.buttonNegative = buttonNegative;
        this.buttonNegativeAlert = buttonNegativeAlert;
        this.buttonNegativeContainer = buttonNegativeContainer;
        this.buttonPositive = buttonPositive;
        this.buttonPositiveAlert = buttonPositiveAlert;
        this.buttonPositiveContainer = buttonPositiveContainer;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflating with attach false and then calling addView keeps attaching under the caller's
        // control. When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAlertDialogBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the ID
        // whose lookup failed, which the error below names.
        int id;
        // The first null lookup breaks out of this block and skips the rest. For example, if
        // additional_content is found but barrier is not, id is R.id.barrier at the break, the
        // exception reports that name, and the button lookups never run.
        missingId: {
            id = R.id.additional_content;
            // The result type is inferred from the variable, so a view of another class under this
            // ID fails with a ClassCastException here rather than with the missing-view error.
            FrameLayout additionalContent = ViewBindings.findChildViewById(rootView, id);
            if (additionalContent == null) {
                break missingId;
            }

            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.button_negative;
            FlatButtonView buttonNegative = ViewBindings.findChildViewById(rootView, id);
            if (buttonNegative == null) {
                break missingId;
            }

            id = R.id.button_negative_alert;
            FlatAlertButtonView buttonNegativeAlert = ViewBindings.findChildViewById(rootView, id);
            if (buttonNegativeAlert == null) {
                break missingId;
            }

            id = R.id.button_negative_container;
            FrameLayout buttonNegativeContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonNegativeContainer == null) {
                break missingId;
            }

            id = R.id.button_positive;
            FlatButtonView buttonPositive = ViewBindings.findChildViewById(rootView, id);
            if (buttonPositive == null) {
                break missingId;
            }

            id = R.id.button_positive_alert;
            FlatAlertButtonView buttonPositiveAlert = ViewBindings.findChildViewById(rootView, id);
            if (buttonPositiveAlert == null) {
                break missingId;
            }

            id = R.id.button_positive_container;
            FrameLayout buttonPositiveContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonPositiveContainer == null) {
                break missingId;
            }

            id = R.id.content;
            TextBodyView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.title;
            TextTitle3View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null; the root cast requires the
            // layout's top element to be a ConstraintLayout.
            return new ViewAlertDialogBinding((ConstraintLayout) rootView, additionalContent, barrier, buttonNegative,
                    buttonNegativeAlert, buttonNegativeContainer, buttonPositive, buttonPositiveAlert,
                    buttonPositiveContainer, content, title);
        }
        // Turns the numeric ID into its resource name so the message is readable; reached only
        // through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
