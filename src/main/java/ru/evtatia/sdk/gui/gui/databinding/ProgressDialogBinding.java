/*
 * Holds the views of the progress dialog layout: its root LinearLayout and the description
 * switcher, progress bar and result animation inside it. Both inflate overloads end in bind, which
 * looks up each child by its id and builds the binding only when all three are found. Otherwise it
 * throws a NullPointerException naming the first view it could not find.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.view.ResultAnimationView;

/**
 * Written from its caller ProgressDialog (the first commit lacks it): a view binding of
 * <i>progress_dialog</i> layout file.
 *
 * @see <i>progress_dialog.xml</i>
 */
public final class ProgressDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextSwitcher description;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ResultAnimationView result;

    /**
     * Private, so the only way to get a binding is bind, which checks every view first.
     */
    private ProgressDialogBinding(@NonNull LinearLayout rootView, @NonNull TextSwitcher description,
            @NonNull ProgressBar progress, @NonNull ResultAnimationView result) {
        this.rootView = rootView;
        this.description = description;
        this.progress = progress;
        this.result = result;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent's layout params still apply to the root; the
        // root is added to the parent by hand only when attachToParent is set.
        View root = inflater.inflate(R.layout.progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so after a break id holds the first missing view's
        // id; the checks run description, then progress, then result.
        missingId: {
            id = R.id.description;
            TextSwitcher description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.result;
            ResultAnimationView result = ViewBindings.findChildViewById(rootView, id);
            if (result == null) {
                break missingId;
            }
            // The root passed in must be a LinearLayout, or this cast throws ClassCastException.
            return new ProgressDialogBinding((LinearLayout) rootView, description, progress, result);
        }
        // Turns the missing id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
