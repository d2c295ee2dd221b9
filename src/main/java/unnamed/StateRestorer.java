/*
 * Binds the inner list of a section item for one of two section kinds chosen by kind$: 0 uses the
 * burger binding with AwardsStart items, and any other kind uses the rewards binding with
 * OffersStart items. Each call hands the holder's current item to the inner adapter, looks up a
 * saved layout manager state keyed by the item's class in the shared map, restores it into the
 * RecyclerView and removes the entry.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.List;

public final class StateRestorer implements Function1 {
    public final int kind$;
    public final AdapterDelegateViewBindingViewHolder holder$;
    public final LinkedHashMap savedStates$;
    public final ViewBinding owner$;

    public StateRestorer(int i, AdapterDelegateViewBindingViewHolder bindingFragment, ViewBinding viewBinding, LinkedHashMap linkedHashMap) {
        this.kind$ = i;
        this.holder$ = bindingFragment;
        this.savedStates$ = linkedHashMap;
        this.owner$ = viewBinding;
    }

    @Override
    public final Object invoke(Object p) {
        int i = this.kind$;
        ViewBinding viewBinding = this.owner$;
        LinkedHashMap linkedHashMap = this.savedStates$;
        AdapterDelegateViewBindingViewHolder bindingFragment = this.holder$;
        switch (i) {
            case 0:
                // The payload list argument is only null-checked; its contents do not affect the
                // binding.
                BurgerSectionBinding burgerSectionBinding = (BurgerSectionBinding) viewBinding;
                ((List) p).getClass();
                ((BurgerBinding) bindingFragment.binding).adapter.setData((SectionItem.AwardsStart) bindingFragment.getItem());
                // The map is keyed by the item's class, so every AwardsStart item shares a single
                // saved state slot.
                Parcelable parcelable = (Parcelable) linkedHashMap.get(((SectionItem.AwardsStart) bindingFragment.getItem()).getClass());
                if (parcelable != null) {
                    RecyclerView.LayoutManager layoutManager = burgerSectionBinding.recyclerView.getLayoutManager();
                    // With no layout manager, the saved state is still removed below, so it is
                    // dropped without being applied.
                    if (layoutManager != null) {
                        layoutManager.onRestoreInstanceState(parcelable);
                    }
                    // Removing the entry after use means a later bind restores nothing until a new
                    // state is stored under this class.
                    linkedHashMap.remove(((SectionItem.AwardsStart) bindingFragment.getItem()).getClass());
                }
                return Unit.INSTANCE;
            default:
                // Same steps as case 0, with the rewards binding, the OffersStart item and its
                // class as the key.
                RewardsSectionBinding rewardsSectionBinding = (RewardsSectionBinding) viewBinding;
                ((List) p).getClass();
                ((RewardsBinding) bindingFragment.binding).adapter.setData((SectionItem.OffersStart) bindingFragment.getItem());
                Parcelable parcelable2 = (Parcelable) linkedHashMap.get(((SectionItem.OffersStart) bindingFragment.getItem()).getClass());
                if (parcelable2 != null) {
                    RecyclerView.LayoutManager layoutManager2 = rewardsSectionBinding.recyclerView.getLayoutManager();
                    if (layoutManager2 != null) {
                        layoutManager2.onRestoreInstanceState(parcelable2);
                    }
                    linkedHashMap.remove(((SectionItem.OffersStart) bindingFragment.getItem()).getClass());
                }
                return Unit.INSTANCE;
        }
    }
}
