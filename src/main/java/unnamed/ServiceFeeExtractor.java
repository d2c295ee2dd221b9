/*
 * Reads the ServiceFee parcelable saved under its place-order key from a Bundle, returning null if
 * the key is absent.
 */
package unnamed;

import android.os.Bundle;

import ru.ralnotra.android.common.model.ordering.ServiceFee;

public final class ServiceFeeExtractor {
    public static Object getServiceFee(Bundle bundle) {
        return bundle.getParcelable("place_order_service_fee_info_value", ServiceFee.class);
    }
}
