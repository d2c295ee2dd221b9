/*
 * Declares operations that read the session and save an account, session, session info and push
 * token; each returns Any? and takes one extra argument last.
 */
package unnamed

interface SessionDataSource {
    fun getSession(useCase: LogoutUseCaseInvokeContinuation): Any?

    fun saveAccount(phone: String, code: String, continuation: PhoneLoginContinuation): Any?

    fun saveSession(token: String, source: ResendSmsSource): Any?

    fun saveSessionInfo(sessionId: String, firstSessionId: String, source: VerifyCodeLiveDataSource): Any?

    fun savePushToken(token: String, flow: PhoneNumberValidationFlow): Any?
}
