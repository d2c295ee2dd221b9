/*
 * Wraps a layout whose root is a FloatingActionButton so callers get it as that type. inflate ends
 * in bind, which casts and stores the root; no child views are looked up.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.evtatia.sdk.gui.gui.R;

public final class ViewFabBinding implements ViewBinding {
    @NonNull
    private final FloatingActionButton rootView;

    private ViewFabBinding(@NonNull FloatingActionButton rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FloatingActionButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_fab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFabBinding bind(@NonNull View rootView) {
        // A null view is rejected with a NullPointerException naming rootView; any other root type
        // fails the cast below with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewFabBinding((FloatingActionButton) rootView);
    }
}
