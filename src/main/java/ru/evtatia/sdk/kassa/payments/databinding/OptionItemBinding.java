/*
 * Binds an option row. bind looks up five required children of a given view by resource ID, one at
 * a time in a fixed order: divider, image, options, primaryText, then secondaryText. Only when all
 * five are found does it build the binding, with the view itself as the ConstraintLayout root and
 * the divider child wrapped in its own DividerBinding. If any lookup fails, the resource name of
 * the first missing view is reported, and once that report returns, bind returns null instead of a
 * binding.
 */
package ru.evtatia.sdk.kassa.payments.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.apegroup.mcdonaldsrussia.R;

import unnamed.NullPointerFailures;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OptionItemBinding implements ViewBinding {
    public final DividerBinding divider;
    public final ImageView image;
    public final ImageView options;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ConstraintLayout root;

    public OptionItemBinding(ConstraintLayout constraintLayout, DividerBinding dividerBinding, ImageView image, ImageView options, TextView primaryText, TextView secondaryText) {
        this.root = constraintLayout;
        this.divider = dividerBinding;
        this.image = image;
        this.options = options;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public static OptionItemBinding bind(View view) {
        // id is updated before each lookup, so when a lookup returns null the nested ifs fall
        // through with id naming that view. For example, if divider and image are found but
        // options is missing, the message names R.id.options. Starting at R.id.divider covers a
        // missing divider.
        int id = R.id.divider;
        View dividerView = ViewBindings.findChildViewById(view, R.id.divider);
        if (dividerView != null) {
            DividerBinding dividerBinding = new DividerBinding(dividerView);
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
            if (image != null) {
                id = R.id.options;
                ImageView options = (ImageView) ViewBindings.findChildViewById(view, R.id.options);
                if (options != null) {
                    id = R.id.primaryText;
                    TextView primaryText = (TextView) ViewBindings.findChildViewById(view, R.id.primaryText);
                    if (primaryText != null) {
                        id = R.id.secondaryText;
                        TextView secondaryText = (TextView) ViewBindings.findChildViewById(view, R.id.secondaryText);
                        if (secondaryText != null) {
                            // The root is the view passed in, cast to ConstraintLayout. A view of
                            // another type makes this cast throw ClassCastException, even though
                            // all five children were found.
                            return new OptionItemBinding((ConstraintLayout) view, dividerBinding, image, options, primaryText, secondaryText);
                        }
                    }
                }
            }
        }
        // id holds the first view that could not be found
        NullPointerFailures.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // Reached only when some lookup failed, so callers must handle the null result.
        return null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
