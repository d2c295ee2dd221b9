package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MediatorLiveData;

import ru.ralnotra.android.common.model.restaurants.RestaurantShort;

/**
 * Kind 0 stores the given restaurant. Any other kind rebuilds the cached offers key from the given
 * string.
 */
public final class RestaurantStateUpdater implements Function1 {
    public final int kind;
    public final MediatorLiveData liveData;

    public RestaurantStateUpdater(MediatorLiveData mediatorLiveData, int i) {
        this.kind = i;
        this.liveData = mediatorLiveData;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.liveData.setValue((RestaurantShort) obj);
                return UnitValue.instance;
            default:
                String str = (String) obj;
                MediatorLiveData mediatorLiveData = this.liveData;
                OffersState.OffersCacheKey offersCacheKey = (OffersState.OffersCacheKey) mediatorLiveData.getValue();
                // With no current key, the string is dropped and nothing is emitted.
                if (offersCacheKey != null) {
                    // A new key is built from the current one and str. setValue then replaces the
                    // held key.
                    mediatorLiveData.setValue(((OffersState.OffersCacheKey) null).copy$default(offersCacheKey, str, 0L, 14));
                }
                return UnitValue.instance;
        }
    }
}
