/*
 * View binding that holds a ConstraintLayout root and a RecyclerView, and returns the layout as
 * its root view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding3 implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;

    /**
     * Both views are stored as passed, with no null checks.
     */
    public ListBinding3(ConstraintLayout root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
