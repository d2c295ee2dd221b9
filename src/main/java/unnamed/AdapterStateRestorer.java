/*
 * Callback run with a list that refreshes a list screen from the view holder's bound
 * ListScreenState. It writes the title and subtitle into the binding, hands the state's own items
 * to the adapter, and reapplies any scroll position saved under the state's key. The map of saved
 * scroll states is shared with whatever stores them, and each saved state is consumed once.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class AdapterStateRestorer implements Function1 {
    public final AsyncListDifferDelegationAdapter adapter;
    public final AdapterDelegateViewBindingViewHolder fragment;
    public final LinkedHashMap scrollStates;

    public AdapterStateRestorer(AdapterDelegateViewBindingViewHolder baseBindingFragment, AsyncListDifferDelegationAdapter compositeAdapter, LinkedHashMap linkedHashMap) {
        this.fragment = baseBindingFragment;
        this.adapter = compositeAdapter;
        this.scrollStates = linkedHashMap;
    }

    @Override
    public final Object invoke(Object object) {
        ((List) object).getClass();
        AdapterDelegateViewBindingViewHolder fragment = this.fragment;
        ((ListScreenBinding) fragment.getBinding()).titleText.setText(((ListScreenState) fragment.getItem()).title);
        ListScreenBinding binding = (ListScreenBinding) fragment.getBinding();
        binding.subtitleText.setText(((ListScreenState) fragment.getItem()).subtitle);
        ArrayList items = ((ListScreenState) fragment.getItem()).items;
        this.adapter.setItems(items);
        String key = ((ListScreenState) fragment.getItem()).key;
        LinkedHashMap scrollStates = this.scrollStates;
        Parcelable savedState = (Parcelable) scrollStates.get(key);
        if (savedState != null) {
            RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(savedState);
            }
            // The entry is removed even when the RecyclerView has no layout manager, so a later
            // call with the same key finds nothing to restore.
            scrollStates.remove(((ListScreenState) fragment.getItem()).key);
        }
        return Unit.INSTANCE;
    }
}
