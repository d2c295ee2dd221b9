/*
 * A view binding that pairs a LinearLayout root with a RecyclerView; getRoot returns the stored
 * root for callers to attach.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding2 implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;

    public ListBinding2(LinearLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
