/*
 * A view holder for the common_layout_dummy layout, whose root is a Space and which exposes no
 * child views. Both inflate overloads build the view and pass it to bind, which only null-checks
 * and casts it.
 */
package ru.ralnotra.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.common.ui.R;

public final class CommonLayoutDummyBinding implements ViewBinding {

    @NonNull
    private final Space rootView;

    private CommonLayoutDummyBinding(@NonNull
                                     Space rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public Space getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommonLayoutDummyBinding inflate(@NonNull
                                                   LayoutInflater inflater) {
        // Inflates without a parent, so the new Space gets no layout params from one and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonLayoutDummyBinding inflate(@NonNull
                                                   LayoutInflater inflater, @Nullable
                                                           ViewGroup parent, boolean attachToParent) {
        // Passing parent lets it supply layout params while attachToRoot stays false. Attaching is
        // then done by addView, so the inflated view, not the parent, becomes the root.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.common_layout_dummy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonLayoutDummyBinding bind(@NonNull
                                                View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a Space causes a ClassCastException here.
        return new CommonLayoutDummyBinding((Space) rootView);
    }
}
