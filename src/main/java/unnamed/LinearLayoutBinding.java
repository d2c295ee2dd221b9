/*
 * View binding that holds a root LinearLayout and one TextView label; getRoot returns the layout,
 * so the label is reached through its field.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LinearLayoutBinding
implements ViewBinding {
    public final LinearLayout root;
    public final TextView label;

    public LinearLayoutBinding(LinearLayout linearLayout, TextView textView) {
        this.root = linearLayout;
        this.label = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
