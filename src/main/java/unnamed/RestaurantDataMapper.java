/*
 * Maps bound screen data to a LiveData of restaurant state. Data bound to anything but a
 * restaurant gets a LiveData fixed at Idle. Restaurant data switches onto the repository's
 * LiveData for its object id, mapping each emission with a RestaurantStateMapper built from the
 * injected dependencies.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import ru.ralnotra.android.domain.catalog.CatalogRepository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import ru.ralnotra.android.common.model.BoundData;

public final class RestaurantDataMapper implements Function1 {
    public final RestaurantSource repository;
    public final OrderingLiveDataBuilder cache;
    public final ValueWrapper settings;
    public final ResourceHolder session;
    public final CatalogRepository config;
    public final AddressRepository user;
    public final CartTotalsCalculator store;

    public RestaurantDataMapper(RestaurantSource restaurantSource, OrderingLiveDataBuilder orderingLiveDataBuilder, ValueWrapper valueWrapper, ResourceHolder resourceHolder, CatalogRepository catalogRepository, AddressRepository addressRepository, CartTotalsCalculator cartTotalsCalculator) {
        this.repository = restaurantSource;
        this.cache = orderingLiveDataBuilder;
        this.settings = valueWrapper;
        this.session = resourceHolder;
        this.config = catalogRepository;
        this.user = addressRepository;
        this.store = cartTotalsCalculator;
    }

    @Override
    public final Object invoke(Object obj) {
        BoundData data = (BoundData) obj;
        // The getClass call throws if the bound data is null.
        data.getClass();
        if (data.getBindType() != BoundData.BindType.RESTAURANT) {
            return new MutableLiveData(RestaurantState.Idle.INSTANCE);
        }
        new MutableLiveData(RestaurantState.Idle.INSTANCE);
        String objectId = data.getObjectId();
        // switchMap subscribes to the restaurant source only while the result is observed. Each
        // repository value produces a new inner LiveData from the mapper, which replaces the
        // previous one.
        return Transformations.switchMap(this.repository.getRestaurant(objectId), new RestaurantStateMapper(this.cache, data, this.settings, this.session, this.config, this.user, this.store));
    }
}
