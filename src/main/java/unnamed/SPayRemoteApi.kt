/*
 * Declares two suspend calls: one fetches the SDK config from a fixed path, and the other takes
 * its whole URL as an argument and returns a string.
 */
package unnamed

import spay.sdk.data.dto.response.SPaySdkConfigDto

interface SPayRemoteApi {

    @ActionMarker(value = "sdk-gateway/v1/remoteConfigAndroidv4")
    suspend fun fetchSdkConfig(): ApiResponse2<SPaySdkConfigDto?>

    @ActionMarker
    suspend fun fetchPublicIp(@DynamicUrl ipServiceUrl: String): ApiResponse2<String?>
}
