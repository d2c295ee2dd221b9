/*
 * One-argument function that picks one of three mappings by its type field. Type 0 converts an app
 * location into a platform Location with the same latitude and longitude. Type 1 unwraps a bound
 * value as a Boolean. Any other type finds the first OffersStart item in a list and wraps its
 * offers in a new MutableLiveData.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MutableLiveData;

import java.util.Iterator;
import java.util.List;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Location;

public final class Mapper implements Function1 {
    public final int type;

    public Mapper(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.type) {
            case 0:
                Location location = (Location) input;
                location.getClass();
                // Only latitude and longitude are copied. The provider name is always the passive
                // provider string.
                android.location.Location location2 = new android.location.Location("passive");
                location2.setLatitude(location.getLatitude());
                location2.setLongitude(location.getLongitude());
                return location2;
            case 1:
                BoundData boundData = (BoundData) input;
                boundData.getClass();
                Boolean valueOf = (Boolean) boundData.getData();
                // Unboxing throws a NullPointerException when the bound data is null, instead of
                // returning null.
                valueOf.booleanValue();
                return valueOf;
            default:
                List list = (List) input;
                list.getClass();
                Iterator it = list.iterator();
                Object found;
                while (true) {
                    // A linear scan that stops at the first match, so later OffersStart items are
                    // ignored. An empty list gives null.
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                    if (((StartDataItem) found) instanceof StartDataItem.OffersStart) {
                        break;
                    }
                }
                StartDataItem startDataItem = (StartDataItem) found;
                List list2;
                // A missing OffersStart item or null items give CollectionsKt.emptyList(), so the
                // LiveData never starts with null.
                if (startDataItem == null || (list2 = ((StartDataItem.OffersStart) startDataItem).offers.getItems()) == null) {
                    list2 = CollectionsKt.emptyList();
                }
                kotlinx.coroutines.CoroutineScope scope = LiveDataExtensionsKt.scope;
                return new MutableLiveData<>(list2);
        }
    }
}
