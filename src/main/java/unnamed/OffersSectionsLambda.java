/*
 * Acts as a Function1 whose behaviour is fixed by caseId, with source and extra captured at
 * construction. Case 0 logs the start_modal_mop_restaurant_confirm event and then launches
 * PreviousRestaurantSelection on the view model's scope, using the selected item's restaurant id.
 * Any other caseId rebuilds the category filter items from incoming BoundData, publishes them to a
 * MediatorLiveData, and makes sure the MutableLiveData holding the selected category names a
 * section that still exists.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.view.View;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.LastOrderAdressDataDto;
import ru.ralnotra.android.common.model.offers.Offer;
import ru.ralnotra.android.common.model.offers.OffersSection;
import ru.ralnotra.android.common.ui.ResourceString;

public final class OffersSectionsLambda implements Function1 {
    public final int caseId;

    public final Object source;

    public final Object extra;

    public OffersSectionsLambda(int caseId, Object source, Object extra) {
        this.caseId = caseId;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p) {
        switch (caseId) {
            case 0: {
                LastOrderAddressFragment fragment = (LastOrderAddressFragment) source;
                LastOrderAdressDataDto selectedItem = (LastOrderAdressDataDto) extra;
                View clickedView = (View) p;
                fragment.getViewModel().analytics.logEvent("start_modal_mop_restaurant_confirm", null);
                LastOrderAddressViewModel viewModel = fragment.getViewModel();
                String restaurantId = selectedItem.getRestaurantId();
                CoroutineHelpers.launchDefault(ViewModelKt.getViewModelScope(viewModel), null, null, new PreviousRestaurantSelection(viewModel, restaurantId, null), 3);
                return Unit.INSTANCE;
            }

            default: {
                MutableLiveData selectedCategory = (MutableLiveData) source;
                MediatorLiveData result = (MediatorLiveData) extra;
                BoundData categories = (BoundData) p;
                Object currentCategoryId = selectedCategory.getValue();
                List categories2;
                Object items;
                // A null BoundData, or one whose d() is null, publishes an empty list.
                // currentCategoryId then keeps the stored value, so the selection is left
                // untouched.
                if (categories != null && (categories2 = (List) categories.d()) != null) {
                    // keep the current selection if its section is still present, otherwise fall back to the first section
                    boolean found = false;
                    if (currentCategoryId != null) {
                        Iterator iterator = categories2.iterator();
                        while (iterator.hasNext()) {
                            if (Intrinsics.areEqual(((OffersSection) iterator.next()).c(), currentCategoryId)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    // The search covers every section, including sections without offers, so a
                    // current id naming an empty section is kept even though no item is built for
                    // it. Example: sections A (2 offers), B (none) and C (1 offer) with B selected
                    // give items A and C, both unselected, and B stays selected.
                    if (!found) {
                        OffersSection firstSection = (OffersSection) CollectionHelpers.firstOrNull(categories2);
                        currentCategoryId = firstSection != null ? firstSection.c() : null;
                    }

                    ArrayList destination = new ArrayList<>();
                    for (OffersSection offersSection : (List<OffersSection>) categories2) {
                        FilterItem filterItem;
                        Collection<Offer> offers = (Collection) offersSection.d();
                        // Sections whose offers are null or empty produce no item, and a null
                        // title becomes an empty string inside the ResourceString.
                        if (offers == null || offers.isEmpty()) {
                            filterItem = null;
                        } else {
                            String catId = offersSection.c();
                            String title = offersSection.f();
                            if (title == null) {
                                title = "";
                            }
                            ResourceString resourceString = new ResourceString(com.apegroup.mcdonaldsrussia.R.string.common_ui_plain_text,
                                    new Object[]{title});
                            filterItem = new FilterItem(catId, resourceString,
                                    Intrinsics.areEqual(offersSection.c(), currentCategoryId));
                        }

                        if (filterItem != null) {
                            destination.add(filterItem);
                        }
                    }

                    items = destination;
                } else {
                    items = CollectionsKt.emptyList();
                }

                result.setValue(items);
                // The item list is published first. The selection is written back only when the
                // resolved id differs, because MutableLiveData.setValue notifies observers even
                // for an equal value.
                if (!Intrinsics.areEqual(selectedCategory.getValue(),
                        currentCategoryId)) {
                    selectedCategory.setValue(currentCategoryId);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
