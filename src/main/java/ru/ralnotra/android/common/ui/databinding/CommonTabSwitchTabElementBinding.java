/*
 * Wraps common_tab_switch_tab_element, whose root view is itself a TextView used as the label.
 * inflate creates the view and optionally attaches it to parent by hand. bind casts the root and
 * stores it twice, as root and as tvLabel.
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

public final class CommonTabSwitchTabElementBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    /**
     * Same object as rootView, so setting text here changes the root.
     */
    @NonNull
    public final TextView tvLabel;

    private CommonTabSwitchTabElementBinding(@NonNull
                                             TextView rootView, @NonNull
                                             TextView tvLabel) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommonTabSwitchTabElementBinding inflate(@NonNull
                                                           LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonTabSwitchTabElementBinding inflate(@NonNull
                                                           LayoutInflater inflater, @Nullable
                                                                   ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the TextView itself is returned and bound; parent only
        // provides layout params. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.common_tab_switch_tab_element, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonTabSwitchTabElementBinding bind(@NonNull
                                                        View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails this cast with ClassCastException.
        TextView tvLabel = (TextView) rootView;
        return new CommonTabSwitchTabElementBinding((TextView) rootView, tvLabel);
    }
}
