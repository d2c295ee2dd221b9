/*
 * Pairs a LinearLayout root with a RecyclerView as a ViewBinding.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding implements ViewBinding
{
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;

    public ListBinding(LinearLayout rootLayout, RecyclerView recyclerView){
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * The LinearLayout is the root, not the RecyclerView.
     */
    @Override
    public View getRoot(){
        
        return this.rootLayout;
    }
}
