/*
 * Package-private contract for an SDK object that exposes its base API provider.
 */
package zone.bi.mobile.sdk;

import androidx.annotation.NonNull;

import provider.BaseApiProvider;

import zone.bi.mobile.sdk.utils.annotations.Public;

@Public
interface BaseBmsSdk {

    @NonNull BaseApiProvider getApiProvider();
}
