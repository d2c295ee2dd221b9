/*
 * Given a menu type, builds LiveData that merges a restaurant's binding state with its loaded
 * menu. The product IDs of every section are first flattened into one list. The restaurant binding
 * is then observed, and the menu load is switch-mapped with those IDs. Both streams feed one
 * MediatorLiveData through two mappers that share two int holders.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ru.ralnotra.android.common.model.BindParams;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.restaurants.MenuType;

public final class RestaurantMenuMapper implements Function1 {
    public final ArrayList sections;
    public final String restaurantId;
    public final MenuSource menuSource;

    public RestaurantMenuMapper(ArrayList sections, String restaurantId, MenuSource menuSource) {
        this.sections = sections;
        this.restaurantId = restaurantId;
        this.menuSource = menuSource;
    }

    @Override
    public final Object invoke(Object obj) {
        MenuSource menuSource = this.menuSource;
        String restaurantId = this.restaurantId;
        ArrayList sections = this.sections;
        MenuType menuType = (MenuType) obj;
        // Order follows section order, then map iteration order within each section, and duplicate
        // IDs are kept.
        ArrayList allProductIds = new ArrayList();
        Iterator it = sections.iterator();
        while (it.hasNext()) {
            Map<String, List<Long>> map = ((MenuSource.Section) it.next()).productIds;
            ArrayList sectionProductIds = new ArrayList();
            for (Map.Entry<String, List<Long>> entry : map.entrySet()) {
                CollectionsHelper.addAll(entry.getValue(), sectionProductIds);
            }
            CollectionsHelper.addAll(sectionProductIds, allProductIds);
        }
        // The same BoundData drives both the binding observation and the menu load, so both
        // streams refer to this restaurant.
        BoundData boundData = new BoundData(BoundData.BindType.RESTAURANT, restaurantId, EmptyListValue.INSTANCE, false);
        LiveData boundLiveData = menuSource.bindingRepository.observe(boundData);
        LiveData menuLiveData = Transformations.switchMap(menuSource.menuRepository.load(new BindParams(boundData, false)), new CatalogLiveDataMapper(menuSource, allProductIds));
        MediatorLiveData mediatorLiveData = new MediatorLiveData();
        // Both holders start at -1 and are shared by the two mappers, passed to them in opposite
        // argument order.
        IntRef intRef = new IntRef();
        intRef.element = -1;
        IntRef intRef2 = new IntRef();
        intRef2.element = -1;
        CatalogProductsMapper2 catalogProductsMapper2 = new CatalogProductsMapper2(intRef, intRef2, mediatorLiveData, boundLiveData, sections, menuSource, menuType);
        // Each source's mapper also receives the other LiveData; the mediator observes its sources
        // only while it is itself observed.
        mediatorLiveData.addSource(menuLiveData, new RestaurantMenuSourceObserver(catalogProductsMapper2));
        MenuProductsMapper menuProductsMapper = new MenuProductsMapper(intRef2, intRef, mediatorLiveData, menuLiveData, sections, menuSource, menuType);
        mediatorLiveData.addSource(boundLiveData, new RestaurantMenuSourceObserver(menuProductsMapper));
        return mediatorLiveData;
    }
}
