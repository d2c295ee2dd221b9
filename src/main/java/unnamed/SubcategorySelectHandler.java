/*
 * Handles a tap on a menu subcategory. It records the tap in the screen parameters and analytics,
 * recomputes which subcategories of the given state are selected, and posts the merged selection
 * to the view model's live data. Selections from other category states already in the set are
 * kept, because only this state's subcategories are removed and added back.
 */
package unnamed;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

public final class SubcategorySelectHandler implements Function2 {
    public final OrderingMenuFragment fragment;

    public SubcategorySelectHandler(OrderingMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Subcategory cat = (Subcategory) o;
        CategoryState state = (CategoryState) o1;
        boolean isSelected;
        OrderingMenuFragment.Companion companion = OrderingMenuFragment.Companion;
        OrderingMenuViewModel2 viewModel2 = this.fragment.getViewModel();
        MutableLiveData<Set<Subcategory>> selectedCategoryLiveData = viewModel2.selectedNodeIds;
        Iterable allSubcategories = state.subcategories;
        String clickedSubcategoryId = cat.id;
        String parentId = cat.parentId;
        AnalyticsTracker screenTracker = viewModel2.screenTracker;
        // The "all" entry is reported under its parent id, or under an empty string if it has no
        // parent. For example, an id containing SUBCATEGORY_ID_ALL with parent 42 is reported as
        // 42.
        String str = StringUtils2.contains(clickedSubcategoryId, "SUBCATEGORY_ID_ALL", false) ? parentId != null ? parentId : "" : clickedSubcategoryId;
        Pair[] params = new Pair[2];
        params[0] = new Pair<>("subcategory_id", str);
        params[1] = new Pair<>("view_clicked", Boolean.TRUE);
        LinkedHashMap screenParams = CollectionMapsKt.mapOf(params);
        if (parentId != null) {
            screenParams.put("product_cat", parentId);
        }
        viewModel2.putScreenParams(screenParams);
        Unit unitValue = Unit.INSTANCE;
        screenTracker.trackEvent("mop_menu_click_subcatnav", screenParams);
        for (Subcategory subcategory : (Iterable<Subcategory>) allSubcategories) {
            // Tapping an unselected item selects it together with any entry whose id starts with
            // SUBCATEGORY_ID_ALL. Tapping an already selected item leaves only those "all" entries
            // selected.
            if (cat.selected || !Intrinsics.areEqual(subcategory, cat)) {
                isSelected = StringPrefixUtils.startsWith(subcategory.id, "SUBCATEGORY_ID_ALL", false);
            } else {
                isSelected = true;
            }
            subcategory.selected = isSelected;
        }
        Set<Subcategory> combined = selectedCategoryLiveData.getValue();
        Set result;
        if (combined != null) {
            result = CollectionsKt.toMutableSet((Iterable) combined);
        } else {
            result = new HashSet<>();
        }
        result.removeAll((Collection) CollectionsKt.toSet(allSubcategories));
        ArrayList selectedSubcategories = new ArrayList<>();
        for (Object element : allSubcategories) {
            if (((Subcategory) element).selected) {
                selectedSubcategories.add(element);
            }
        }
        result.addAll(selectedSubcategories);
        // Uses postValue, so observers receive the new set later on the main thread, not during
        // this call.
        selectedCategoryLiveData.postValue(result);
        return Unit.INSTANCE;
    }
}
