/*
 * A two-way function chosen by kind. Kind 0 turns a list of delivery partners into LiveData of
 * catalog products for every product id those partners mention. Any other kind opens the nickname
 * route with the given string and returns Unit.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import ru.ralnotra.android.common.model.BindParams;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.ordering.DeliveryPartner;
import ru.ralnotra.android.common.model.ordering.DeliveryPrice;
import ru.evtatia.sdk.auth.router.Nickname;
import ru.evtatia.sdk.auth.router.PassportProfile;

public final class BindingMapper implements Function1 {
    /**
     * Selects the branch in invoke: 0 loads partner products, and any other value navigates.
     */
    public final int kind;
    /**
     * For kind 0 this holds the partner resolver, otherwise the navigator; extra holds the bind
     * params or the passport profile in the same way.
     */
    public final Object owner;
    public final Object extra;

    public BindingMapper(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object list) {
        LiveData transformations;
        int i = this.kind;
        Object obj = this.extra;
        Object target = this.owner;
        switch (i) {
            case 0:
                RestaurantPartnerResolver restaurantPartnerResolver = (RestaurantPartnerResolver) target;
                BindParams bindParams = (BindParams) obj;
                List list2 = (List) list;
                // An empty partner list skips the repository entirely and jumps to the return
                // below.
                if (!((Collection) list2).isEmpty()) {
                    Iterable<DeliveryPartner> iterable = (Iterable) list2;
                    ArrayList arrayList = new ArrayList();
                    for (DeliveryPartner deliveryPartner : iterable) {
                        List deliveryPrices = deliveryPartner.getDeliveryPrices();
                        // The size helper only sets the initial capacity; the list still grows to
                        // hold every price.
                        ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(deliveryPrices, 10));
                        Iterator it = deliveryPrices.iterator();
                        while (it.hasNext()) {
                            arrayList2.add(Long.valueOf(((DeliveryPrice) it.next()).getProductId()));
                        }
                        // Each partner adds its price product ids followed by its own product id,
                        // so duplicates can pile up here; for example, partner A (id 1, prices 2
                        // and 3) and partner B (id 3, no prices) give [2, 3, 1, 3].
                        CollectionAdditions.addAll(CollectionsKt.plus(arrayList2, deliveryPartner.getProductId()), arrayList);
                    }
                    // Converting to a set removes the duplicates, so the example above becomes {2,
                    // 3, 1}.
                    Set productIds = CollectionsKt.toSet(arrayList);
                    ProductCatalogRepository productCatalogRepository = restaurantPartnerResolver.partnerRepository;
                    BoundData.BindType bindType = bindParams.getBind().getType();
                    String key = bindParams.getBind().getKey();
                    Unit unitValue = (Unit) bindParams.getBind().getData();
                    // Keeps the type and key of the incoming bind but swaps its data for the
                    // collected product ids; the invalidate flag is copied from the original
                    // params.
                    BoundData boundData = new BoundData(bindType, key, productIds, false);
                    boolean invalidate = bindParams.getInvalidate();
                    // The repository result is mapped lazily, and the mapping function receives
                    // the original partner list with case 2.
                    transformations = Transformations.map(productCatalogRepository.load(new BindParams(boundData, invalidate)), new MultiCaseFunction(list2, 2));
                    return transformations;
                }
                // Returns LiveData that already holds the empty-list value, so observers still get
                // a value right away.
                return new MutableLiveData(EmptyListValue.INSTANCE);
            default:
                RouteNavigator navigator = (ContextBase) target;
                PassportProfile authRoute$PassportProfile = (PassportProfile) obj;
                String str = (String) list;
                navigator.navigate(new Nickname(str, false), new MultiCaseFunction(authRoute$PassportProfile, 6));
                return Unit.INSTANCE;
        }
    }
}
