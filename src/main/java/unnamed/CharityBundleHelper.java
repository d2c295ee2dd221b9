/*
 * Reads the CharityInfo parcelable stored under the "charity_info" key, using the Bundle lookup
 * that takes the expected class.
 */
package unnamed;

import android.os.Bundle;

import ru.ralnotra.android.domain.checkout.CharityInfo;

public final class CharityBundleHelper {
    public static Object getCharityInfo(Bundle bundle) {
        return bundle.getParcelable("charity_info", CharityInfo.class);
    }
}
