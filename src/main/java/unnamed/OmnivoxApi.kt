/*
 * Describes, for Retrofit, the widget chat endpoints: registering for a project, sending text or a
 * file, and reading message history, with every call typed as a Result wrapper.
 */
package unnamed

import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.omnivox.OmnivoxMessageResponse
import ru.ralnotra.android.datasource.api.model.omnivox.OmnivoxMessagesResponse
import ru.ralnotra.android.datasource.api.model.omnivox.OmnivoxRegistrationResponse
import ru.ralnotra.android.datasource.api.model.request.OmnivoxRegistrationRequest
import ru.ralnotra.android.datasource.api.model.request.OmnivoxSendMessageRequest

interface OmnivoxApi {

    /**
     * The project name goes into the URL path here, while the send calls pass it as the
     * ProjectName query and history passes it as lowercase projectName.
     */
    @POST("/driver/Api/widget/registration/{projectName}")
    fun registerWidget(
        @Path("projectName") projectName: String,
        @Body body: OmnivoxRegistrationRequest
    ): Result<OmnivoxRegistrationResponse>

    @POST("/driver/Api/widget/send")
    fun sendMessage(
        @Query("ProjectName") projectName: String,
        @Body body: OmnivoxSendMessageRequest
    ): Result<OmnivoxMessageResponse>

    /**
     * The request object travels as the multipart part named valueStr, and the file part has no
     * name in its annotation, as Retrofit requires for a MultipartBody.Part, which carries its own
     * name; the reply is a list.
     */
    @Multipart
    @POST("/driver/Api/widget/sendFile")
    fun sendFileMessage(
        @Query("ProjectName") projectName: String,
        @Part("valueStr") body: OmnivoxSendMessageRequest,
        @Part file: MultipartBody.Part
    ): Result<List<OmnivoxMessageResponse>>

    /**
     * The login is sent under the query key name, and projectId under id.
     */
    @GET("/driver/Api/widget/history")
    fun getMessageHistory(
        @Query("userId") userId: String,
        @Query("name") login: String,
        @Query("projectName") projectName: String,
        @Query("id") projectId: String,
        @Query("count") count: Int
    ): Result<OmnivoxMessagesResponse>

}
