/*
 * View binding over two recycler views. The primary list doubles as the root returned by getRoot,
 * and the secondary list is reached only through its field.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding implements ViewBinding {
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;

    public RecyclerBinding(RecyclerView primaryList, RecyclerView secondaryList) {
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }

    @Override
    public final View getRoot() {
        return this.primaryList;
    }
}
