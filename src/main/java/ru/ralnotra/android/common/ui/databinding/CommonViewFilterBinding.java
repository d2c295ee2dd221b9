/*
 * Wraps common_view_filter, whose root is a single TextView with no child views bound. Both
 * inflate overloads create that view and pass it to bind, which null-checks and casts it.
 */
package ru.ralnotra.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.common.ui.R;

public final class CommonViewFilterBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    private CommonViewFilterBinding(@NonNull
                                    TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommonViewFilterBinding inflate(@NonNull
                                                  LayoutInflater inflater) {
        // No parent is given, so no layout params come from one and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonViewFilterBinding inflate(@NonNull
                                                  LayoutInflater inflater, @Nullable
                                                          ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is a separate addView, so the
        // bound view is always the TextView, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.common_view_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonViewFilterBinding bind(@NonNull
                                               View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CommonViewFilterBinding((TextView) rootView);
    }
}
