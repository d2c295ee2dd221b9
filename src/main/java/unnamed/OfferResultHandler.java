/*
 * Callback that receives a MapCollections value and passes it, together with the SqlDatabase given
 * at construction, to RestaurantDaoImpl.loadHalls.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class OfferResultHandler implements Function1 {


    public final RestaurantDaoImpl presenter;
    public final SqlDatabase request;


    public OfferResultHandler(RestaurantDaoImpl restaurantDaoImpl, SqlDatabase sqlDatabase) {

        this.presenter = restaurantDaoImpl;
        this.request = sqlDatabase;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        MapCollections mapCollectionsVar;
        mapCollectionsVar = (MapCollections) obj;

        // A null value throws NullPointerException before loadHalls runs.
        mapCollectionsVar.getClass();
        this.presenter.loadHalls(this.request, mapCollectionsVar);

        unit = Unit.INSTANCE;
        return unit;
    }
}
