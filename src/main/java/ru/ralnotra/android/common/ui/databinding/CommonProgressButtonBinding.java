/*
 * Binds the MaterialButton and ProgressBar of common_progress_button. inflate attaches those views
 * to a required parent and binds that parent, which becomes the root. bind looks up button first
 * and progressBar second and stops with a NullPointerException at the first absent id, so both
 * fields are set on any returned binding.
 */
package ru.ralnotra.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.ralnotra.android.common.ui.R;

public final class CommonProgressButtonBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    /**
     * Typed MaterialButton, so the view with id button must be one, or the cast in bind throws
     * ClassCastException.
     */
    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ProgressBar progressBar;

    private CommonProgressButtonBinding(@NonNull
                                        View rootView, @NonNull
                                        MaterialButton button, @NonNull
                                        ProgressBar progressBar) {
        this.rootView = rootView;
        this.button = button;
        this.progressBar = progressBar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommonProgressButtonBinding inflate(@NonNull
                                                      LayoutInflater inflater, @NonNull
                                                              ViewGroup parent) {
        // A null parent is refused before inflating because the views cannot be attached without
        // it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // Attaches the views to parent; the returned view is not kept since parent is what bind
        // searches.
        inflater.inflate(R.layout.common_progress_button, parent);
        return bind(parent);
    }

    @NonNull
    public static CommonProgressButtonBinding bind(@NonNull
                                                   View rootView) {
        int button = R.id.button;
        MaterialButton buttonButton = (MaterialButton) ViewBindings.findChildViewById(rootView, button);
        if (buttonButton != null) {
            int progressBar = R.id.progressBar;
            ProgressBar progressBarProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, progressBar);
            if (progressBarProgressBar != null) {
                return new CommonProgressButtonBinding(rootView, buttonButton, progressBarProgressBar);
            }
            else {
                // Reached when button exists but progressBar does not; the message ends with the
                // resource name of progressBar.
                String missingId = rootView.getResources().getResourceName(progressBar);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        else {
            String missingId = rootView.getResources().getResourceName(button);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
