/*
 * Copies the fragment's current OrderingProductsStart data into its block state, then restores
 * layout-manager state that was saved for that data's class, if there is any. Saved states are
 * keyed by class and used only once: the entry is removed after restoring so later calls do not
 * apply it again.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;

public final class RestoreLayoutState implements Function1 {
    public final BindingFragment holder;
    public final LinkedHashMap savedStates;
    public final BlockBinding3 recyclerHolder;

    public RestoreLayoutState(BindingFragment bindingFragment, BlockBinding3 blockBinding3, LinkedHashMap linkedHashMap) {
        this.holder = bindingFragment;
        this.savedStates = linkedHashMap;
        this.recyclerHolder = blockBinding3;
    }

    @Override
    public final Object invoke(Object o) {
        BindingFragment bindingFragment = this.holder;
        ((BlockState) bindingFragment.state).data.setData((StartDataItem.OrderingProductsStart) bindingFragment.getData());
        Class<?> cls = ((StartDataItem.OrderingProductsStart) bindingFragment.getData()).getClass();
        LinkedHashMap linkedHashMap = this.savedStates;
        Parcelable parcelable = (Parcelable) linkedHashMap.get(cls);
        if (parcelable != null) {
            RecyclerView.LayoutManager layoutManager = this.recyclerHolder.recyclerView.getLayoutManager();
            // With no layout manager attached, the saved state is not applied but is still removed
            // below.
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(parcelable);
            }
            linkedHashMap.remove(((StartDataItem.OrderingProductsStart) bindingFragment.getData()).getClass());
        }
        return Unit.INSTANCE;
    }
}
