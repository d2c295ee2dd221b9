/*
 * Stores or clears a recycler view's layout state in a shared map keyed by the class of the
 * holder's current item.
 */
package unnamed;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class SaveLayoutStateAction implements Function0 {
    public final BlockBinding3 viewHolder;
    public final LinkedHashMap savedStates;
    public final ViewHolder host;

    /**
     * Parameter order differs from field order: the viewHolder field takes the block binding, and
     * host takes the view holder.
     */
    public SaveLayoutStateAction(ViewHolder viewHolder, BlockBinding3 blockBinding3, LinkedHashMap linkedHashMap) {
        this.viewHolder = blockBinding3;
        this.savedStates = linkedHashMap;
        this.host = viewHolder;
    }

    @Override
    public final Object invoke() {
        RecyclerView.m layoutManager = this.viewHolder.recyclerView.getLayoutManager();
        Map savedStates = this.savedStates;
        // A missing layout manager or a null state removes the entry, so a state saved earlier is
        // not kept for this item class.
        if (layoutManager != null) {
            Parcelable parcelable = layoutManager.u0();
            if (parcelable != null) {
                // Keyed by class, so all items of that class share one slot, and each save
                // replaces the last one.
                savedStates.put(((StartDataItem.OrderingProductsStart) host.getItem()).getClass(), parcelable);
                return n8i.a;
            }
        }
        savedStates.remove(((StartDataItem.OrderingProductsStart) host.getItem()).getClass());
        return n8i.a;
    }
}
