/*
 * Saves the RecyclerView layout state of the held fragment into a shared map, keyed by the class
 * of the holder's current item.
 */
package unnamed;

import kotlin.Unit;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class SaveScrollStateAction implements Function0 {
    public final FragmentHolder fragment;
    public final LinkedHashMap savedStates;
    public final ViewHolder holder;
    
    public SaveScrollStateAction(FragmentHolder fragment, LinkedHashMap savedStates, ViewHolder holder) {
        this.fragment = fragment;
        this.savedStates = savedStates;
        this.holder = holder;
    }


    @Override
    public final Object invoke() {
        RecyclerView.LayoutManager layoutManager;
        Parcelable savedLayoutState;
        FragmentHolder itemDecoration;
        Map savedState;
        ViewHolder viewHolder;
        itemDecoration = this.fragment;

        layoutManager = itemDecoration.recyclerView.getLayoutManager();
        savedState = this.savedStates;
        viewHolder = this.holder;
        // A missing layout manager or a null saved state removes any old entry instead, so a later
        // restore cannot pick up stale state.
        if (layoutManager != null && (savedLayoutState = layoutManager.onSaveInstanceState()) != null) {
            // The key is the item's Class, not the item itself, so every
            // StartDataItem.ActiveOrderingStart shares one entry; any other item type throws
            // ClassCastException.
            savedState.put(((StartDataItem.ActiveOrderingStart)viewHolder.getItem()).getClass(), savedLayoutState);
        } else {
            savedState.remove(((StartDataItem.ActiveOrderingStart)viewHolder.getItem()).getClass());
        }
        return Unit.INSTANCE;
    }
}
