/*
 * Serves the Omnivox chat through RemoteApi: chat session data arrives as an error-catching flow,
 * data requests run on a background context, and message sends are built as channel flows. The
 * companion checks credentials and turns a token error into a session error, which wipes the
 * stored Omnivox token and client id and sets authFailed.
 */
package unnamed

import android.content.Context
import ru.ralnotra.android.common.model.Result

class OmnivoxRepository(
    private val context: Context,
    private val credentialsStore: OmnivoxApi,
    private val tokenProvider: ApiService,
    private val errorMapper: ErrorMapper,
    private val userSession: UserPreferences
) : RemoteApi {

    /**
     * Only mapAuthError writes this flag, and it only ever sets it to true.
     */
    var authFailed: Boolean = false

    /**
     * Each read builds a new flow wrapper instead of reusing an earlier one.
     */
    override val repository: ErrorCatchingFlow
        get() = ErrorCatchingFlow(BlockFlow(ChatSessionCollector(this, null)), ErrorHandlerLambda(3, null))

    override suspend fun requestData(message: String?) =
        CoroutineHelpers.withContext(CoroutineContexts.background, ChatRequestBlock(this, message, null))

    override fun createRequest(
        uniqId: String,
        clientData: String?,
        text: String?,
        extra: String?
    ): ChannelFlowBlock {
        return ChannelFlowBlock(
            SendMessageCoroutine(this, uniqId, clientData, text, extra, null),
            EmptyContext,
            -2,
            OverflowStrategy.SUSPEND
        )
    }

    val displayName: String
        get() {
            val firstName = userSession.profileFlow.value?.firstName
            // A missing or blank first name falls back to the default: "  " gives "Пользователь",
            // while " x " gives "x".
            val formatted = firstName?.trim()?.takeIf { it.isNotEmpty() }
            return formatted ?: "Пользователь"
        }

    data class OmnivoxCredentials(
        val clientId: String,
        val token: String
    )

    companion object {
        fun credentialsOf(clientId: String?, token: String?): OmnivoxCredentials? {
            // Both values must be non-null and non-blank, otherwise the result is null: ("c1", "
            // ") returns null, while ("c1", "t") returns credentials.
            return clientId?.takeUnless(String::isBlank)
                ?.let { cid ->
                    token?.takeUnless(String::isBlank)?.let { tok ->
                        OmnivoxCredentials(cid, tok)
                    }
                }
        }

        // An invalid token error drops the stored Omnivox credentials and is reported as a session error.
        fun mapAuthError(
            repository: OmnivoxRepository,
            result: Result<*>
        ): Result<*> {
            val prefs = repository.userSession
            return when {
                // Any other error, and any success, passes through unchanged.
                result is Result.Error && result.throwable == OmnivoxApiError.TokenError -> {
                    repository.authFailed = true
                    prefs.setOmnivoxToken(null)
                    prefs.setOmnivoxClientId(null)
                    Result.Error(ChatError.SessionError)
                }

                else -> result
            }
        }
    }
}
