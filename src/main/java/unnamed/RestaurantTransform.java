/*
 * Three one-argument functions chosen by type. Type 0 flattens a map whose values are iterables
 * into one list. Type 1 tests whether a restaurant's available pickup types contain one specific
 * type. Any other type clears every stored distance in the restaurants table through an SQLite
 * connection. A throwable from any branch leaves invoke unchanged through sneakyThrow, so checked
 * exceptions from the database calls need no declaration.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.Map;

import ru.ralnotra.android.common.model.ordering.PickUpType;
import ru.ralnotra.android.common.model.restaurants.AvailableRestaurant;

public final class RestaurantTransform implements Function1 {
    public final int type;

    public RestaurantTransform(int i) {
        this.type = i;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.type) {
                case 0:
                    Map data = (Map) obj;
                    // The values are flattened in the map's iteration order, so {a=[1,2], b=[3]}
                    // gives [1,2,3].
                    return CollectionsKt.flatten(data.values());
                case 1:
                    AvailableRestaurant restaurant = (AvailableRestaurant) obj;
                    return restaurant.getAvailablePickUpTypes().contains(PickUpType.McAuto.INSTANCE);
                default:
                    SQLiteConnection db = (SQLiteConnection) obj;
                    // Only rows that have a distance are touched. OR IGNORE makes SQLite skip a
                    // row whose update would break a constraint instead of aborting the statement.
                    SQLiteStatement query = db.prepare("UPDATE OR IGNORE restaurants SET distance = NULL WHERE distance IS NOT NULL");
                    try {
                        query.step();
                    } finally {
                        query.close();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast is unchecked and the original throwable propagates as it is.
        // The RuntimeException return type lets the caller write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
