/*
 * Binds a banners item into its view, then restores the list's saved layout state stored under
 * that item's class. The entry is removed afterwards, so a saved state is applied only once.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;

public final class RestoreStateAction implements Function1 {
    public final BindingViewHolder viewHolder;
    /**
     * Keyed by item class, so all BannersStart items of one class share a single saved state.
     */
    public final LinkedHashMap layoutStates;
    public final RecyclerBinding listBinding;

    public RestoreStateAction(BindingViewHolder bindingViewHolder, RecyclerBinding recyclerBinding, LinkedHashMap linkedHashMap) {
        this.viewHolder = bindingViewHolder;
        this.layoutStates = linkedHashMap;
        this.listBinding = recyclerBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // The function's argument is ignored; all inputs come from the fields captured at
        // construction.
        BindingViewHolder holder = this.viewHolder;
        ((BannersBinding) holder.binding).bannersView.setData((StartDataItem.BannersStart) holder.getItem());
        Class itemClass = ((StartDataItem.BannersStart) holder.getItem()).getClass();
        LinkedHashMap linkedHashMap = this.layoutStates;
        Parcelable parcelable = (Parcelable) linkedHashMap.get(itemClass);
        if (parcelable != null) {
            RecyclerView.LayoutManager layoutManager = this.listBinding.recyclerView.getLayoutManager();
            // With no layout manager the saved state is not applied, but the entry is still
            // removed below.
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(parcelable);
            }
            linkedHashMap.remove(((StartDataItem.BannersStart) holder.getItem()).getClass());
        }
        return Unit.INSTANCE;
    }
}
