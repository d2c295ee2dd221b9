package unnamed;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * On each list update, binds the title, subtitle and items from the fragment state, then restores
 * the saved scroll state for the current key once.
 */
public final class AdapterStateRestorer implements Function1 {
    public final AsyncListDifferDelegationAdapter adapter;
    public final BindingFragment fragment;
    public final LinkedHashMap scrollStates;

    public AdapterStateRestorer(BindingFragment baseBindingFragment, AsyncListDifferDelegationAdapter compositeAdapter, LinkedHashMap linkedHashMap) {
        this.fragment = baseBindingFragment;
        this.adapter = compositeAdapter;
        this.scrollStates = linkedHashMap;
    }

    @Override
    public final Object invoke(Object object) {
        ((List) object).getClass();
        BindingFragment fragment = this.fragment;
        ((ListScreenBinding) fragment.binding).titleText.setText(((ListScreenState) fragment.getState()).title);
        ListScreenBinding binding = (ListScreenBinding) fragment.binding;
        binding.subtitleText.setText(((ListScreenState) fragment.getState()).subtitle);
        ArrayList items = ((ListScreenState) fragment.getState()).items;
        this.adapter.setItems(items);
        String key = ((ListScreenState) fragment.getState()).key;
        LinkedHashMap scrollStates = this.scrollStates;
        // A saved state is used once. It is removed after use, even when there is no layout
        // manager, so later updates do not jump back.
        Parcelable savedState = (Parcelable) scrollStates.get(key);
        if (savedState != null) {
            RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(savedState);
            }
            scrollStates.remove(((ListScreenState) fragment.getState()).key);
        }
        return Unit.INSTANCE;
    }
}
