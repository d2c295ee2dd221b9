/*
 * View binding for a layout whose ConstraintLayout root holds an image view and a message text
 * view. bind checks both children by id in order, then wraps the root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.apegroup.mcdonaldsrussia.R;

public final class ImageMessageBinding implements ViewBinding {
    public final ConstraintLayout root;

    public ImageMessageBinding(ConstraintLayout root) {
        this.root = root;
    }

    public static ImageMessageBinding bind(View view) {
        // missingId advances as each check passes, so the report names the first absent view.
        int missingId = R.id.ivImage;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivImage)) != null) {
            missingId = R.id.tvMessage;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.tvMessage)) != null) {
                return new ImageMessageBinding((ConstraintLayout) view);
            }
        }
        NullPointerFailures.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        // Reached only if report returns; the caller then gets null.
        return null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
