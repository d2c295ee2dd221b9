package unnamed

import okhttp3.MultipartBody
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.omnivox.OmnivoxMessageResponse
import ru.ralnotra.android.datasource.api.model.omnivox.OmnivoxMessagesResponse
import ru.ralnotra.android.datasource.api.model.omnivox.OmnivoxRegistrationResponse
import ru.ralnotra.android.datasource.api.model.request.OmnivoxRegistrationRequest
import ru.ralnotra.android.datasource.api.model.request.OmnivoxSendMessageRequest

interface OmnivoxApi {

    /**
     * The project name fills the {projectName} path segment.
     */
    @xbd("/driver/Api/widget/registration/{projectName}")
    fun registerWidget(
        @pid("projectName") projectName: String,
        @gu1 body: OmnivoxRegistrationRequest
    ): Result<OmnivoxRegistrationResponse>

    /**
     * Here the project name goes under the "ProjectName" key rather than in the path.
     */
    @xbd("/driver/Api/widget/send")
    fun sendMessage(
        @fje("ProjectName") projectName: String,
        @gu1 body: OmnivoxSendMessageRequest
    ): Result<OmnivoxMessageResponse>

    /**
     * The request body goes in the "valueStr" part next to the file part. The reply is a list of
     * messages.
     */
    @rkb
    @xbd("/driver/Api/widget/sendFile")
    fun sendFileMessage(
        @fje("ProjectName") projectName: String,
        @jhd("valueStr") body: OmnivoxSendMessageRequest,
        @jhd file: MultipartBody.Part
    ): Result<List<OmnivoxMessageResponse>>

    /**
     * The login goes under the key "name" and the project id under "id".
     */
    @a07("/driver/Api/widget/history")
    fun getMessageHistory(
        @fje("userId") userId: String,
        @fje("name") login: String,
        @fje("projectName") projectName: String,
        @fje("id") projectId: String,
        @fje("count") count: Int
    ): Result<OmnivoxMessagesResponse>

}
