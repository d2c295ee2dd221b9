/*
 * Function1 whose kind, fixed at construction, picks one of four mappings. Kind 0 maps a Result to
 * a Profile, kind 1 maps its input to Unit, kind 2 maps restaurant data to a flag, and any other
 * kind passes LiveData through.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.lifecycle.LiveData;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.entity.RestaurantEntity;
import ru.ralnotra.android.common.model.profile.Profile;
import ru.ralnotra.android.common.model.restaurants.RestaurantExt;

public final class SelectorFunction implements Function1 {
    public final int kind;


    public SelectorFunction(int selectorTypeId) {
        this.kind = selectorTypeId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                final Result k;
                Profile profileSuccess;
                k = (Result) obj;

                k.getClass();
                // Success yields its data as a Profile and Error yields null. Any other Result
                // subtype goes to NoWhenBranchFailures.unexpectedBranch, and if that returns, the
                // result is null as well.
                if (k instanceof Result.Success) {
                    profileSuccess = (Profile) ((Result.Success) k).getData();
                } else {
                    if (!(k instanceof Result.Error)) {
                        NoWhenBranchFailures.unexpectedBranch();
                    }
                    profileSuccess = null;
                }

                return profileSuccess;
            case 1:
                TextInputValue textFieldValue;
                Unit unit0;
                textFieldValue = (TextInputValue)obj;

                // Returns Unit for any TextInputValue input; an input of another type throws
                // ClassCastException.
                unit0 = Unit.INSTANCE;
                return unit0;
            case 2:
                RestaurantExt restaurantExt;
                boolean b0;
                RestaurantWithFilters restaurantData;
                restaurantData = (RestaurantWithFilters) obj;

                // The flag stays false when the data, its RestaurantExt or its restaurant is null.
                b0 = false;
                if (restaurantData != null) {
                    restaurantExt = restaurantData.restaurantExt;
                    if (restaurantExt != null) {
                        final RestaurantEntity c;
                        c = restaurantExt.getRestaurant();
                        if (c != null) {
                            boolean b2;
                            boolean b3;
                            b2 = (c.getServices() & 256) != 0;
                            b3 = (c.getServices() & 512) != 0;
                            // The flag is true only when neither the 256 bit nor the 512 bit of
                            // getServices is set: services 1 gives true, while 257 or 512 gives
                            // false.
                            if (!b2 && !b3) {
                                b0 = true;
                            }
                        }
                    }
                }
                return b0;
            default:
                final LiveData liveData;
                liveData = (LiveData) obj;

                // A null input throws NullPointerException; otherwise the same LiveData is
                // returned.
                liveData.getClass();
                return liveData;
        }
    }
}
