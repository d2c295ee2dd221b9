/*
 * Retrofit service fetching any full URL, returning the raw response body.
 */
package unnamed

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface RemoteApi {
    @GET
    suspend fun fetch(@Url url: String): Response<ResponseBody>
}
