/*
 * Selects between two one-argument functions by type. Type 0 writes a fixed state value under an
 * accessibility key into the given setter. Any other value builds the distance label for a
 * restaurant on the ordering map.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.ralnotra.android.common.model.restaurants.RestaurantExt;
import ru.ralnotra.android.common.ui.ResourceString;

public final class OrderingMapLabelFunction implements Function1 {
    public final int type;

    public OrderingMapLabelFunction(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                ValueSetter receiver = (ValueSetter) obj;
                u8e state = u8e.c;
                na9<Object>[] properties = PropertyHolder.properties;
                AccessibilityKey key = KeyHolder.key;
                na9<Object> property = PropertyHolder.properties[1];
                // One write into the receiver; the branch then returns Unit.
                receiver.putValue(key, state);
                return Unit.INSTANCE;

            default:
                RestaurantExt restaurantExt = (RestaurantExt) obj;
                // The formatted label is used only when both the restaurant and its distance are
                // present, e.g. a distance of 350f becomes the single format argument through
                // distanceResource.
                if (restaurantExt != null) {
                    Float distance = restaurantExt.getDistance();
                    if (distance != null) {
                        ResourceString distanceResource = DistanceFormatKt.distanceResource(distance);
                        return new ResourceString(com.apegroup.mcdonaldsrussia.R.string.feature_ordering_map_distance, new Object[]{distanceResource});
                    }
                }
                // A null restaurant or a missing distance gives the empty-distance string with no
                // format arguments.
                return new ResourceString(com.apegroup.mcdonaldsrussia.R.string.feature_ordering_map_distance_empty, null);
        }
    }
}
