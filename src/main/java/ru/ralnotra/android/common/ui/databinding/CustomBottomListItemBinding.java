/*
 * Binds the single tvItem text of custom_bottom_list_item. inflate attaches the layout to a
 * required parent and binds that parent, which becomes the root. bind looks tvItem up among the
 * root's children and throws a NullPointerException naming it if absent.
 */
package ru.ralnotra.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.R;

public final class CustomBottomListItemBinding implements ViewBinding {

    /**
     * After inflate this is the caller's parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvItem;

    private CustomBottomListItemBinding(@NonNull
                                        View rootView, @NonNull
                                        TextView tvItem) {
        this.rootView = rootView;
        this.tvItem = tvItem;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CustomBottomListItemBinding inflate(@NonNull
                                                      LayoutInflater inflater, @NonNull
                                                              ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The views are attached to parent; the returned view is ignored because bind searches
        // parent.
        inflater.inflate(R.layout.custom_bottom_list_item, parent);
        return bind(parent);
    }

    @NonNull
    public static CustomBottomListItemBinding bind(@NonNull
                                                   View rootView) {
        int tvItem = R.id.tvItem;
        // Only children of rootView are searched, so a TextView passed directly as rootView is not
        // matched.
        TextView tvItemTextView = (TextView) ViewBindings.findChildViewById(rootView, tvItem);
        if (tvItemTextView != null) {
            return new CustomBottomListItemBinding(rootView, tvItemTextView);
        }
        else {
            // getResourceName gives the full name, of the form package:id/tvItem, for the message.
            String missingId = rootView.getResources().getResourceName(tvItem);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
