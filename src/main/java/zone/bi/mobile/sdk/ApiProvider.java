/*
 * Extends the base provider contract with access to the FingerprintApi, which implementations must
 * return non-null.
 */
package zone.bi.mobile.sdk;

import androidx.annotation.NonNull;

import provider.BaseApiProvider;

import zone.bi.mobile.fingerprint.api.FingerprintApi;
import zone.bi.mobile.sdk.utils.annotations.Public;

@Public
public interface ApiProvider extends BaseApiProvider {

    @NonNull FingerprintApi getFingerprintApi();
}
