/*
 * View binding that pairs a bottom list item view, used as the root, with a text label; getRoot
 * returns the item view for callers to attach.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import ru.ralnotra.android.common.ui.widget.BottomListItemView;

import android.view.View;
import android.widget.TextView;

public final class BindingRoot implements ViewBinding {
    public final BottomListItemView root;
    public final TextView label;

    public BindingRoot(BottomListItemView root, TextView label) {
        super();
        this.root = root;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
