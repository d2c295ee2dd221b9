/*
 * Checks that the entry point's interactor turns the repository's auth-context result into the
 * next screen action. A hand-made repository answers getAuthContext with a fixed Result and
 * records each process id it is asked for. Its other three methods throw, so any other call fails
 * the test. Both the success path and the failure path go through getContent with the same process
 * id.
 */
package ru.evtatia.sdk.two_fa.entryPoint.impl

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.evtatia.sdk.two_fa.domain.ActiveSession
import ru.evtatia.sdk.two_fa.domain.ActiveSessionType
import ru.evtatia.sdk.two_fa.domain.AuthContext
import ru.evtatia.sdk.two_fa.domain.Session
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint
import ru.evtatia.sdk.two_fa.exception.NetworkConnectionFailure
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository

/** The entry point's load answers with the next action: the loaded context, or the failure. */
class EntryPointInteractorImplTest {

    /**
     * Process ids passed to getAuthContext, in call order; this lets the test check that the id is
     * forwarded unchanged and asked for exactly once.
     */
    private val asked = mutableListOf<String>()

    private fun repository(result: Result<AuthContext>) = object : AuthenticatorRepository {
        override suspend fun getAuthSessionList(sessionTypes: List<ActiveSessionType>): Result<List<ActiveSession>> =
            error("not asked")

        override suspend fun getAuthContext(authProcessId: String): Result<AuthContext> {
            asked += authProcessId
            return result
        }

        override suspend fun startAuthSession(authProcessId: String, type: SessionType): Result<Session> =
            error("not asked")

        override suspend fun checkAuthSession(authProcessId: String, secret: String): Result<String> =
            error("not asked")
    }

    @Test
    fun aLoadedContextMovesTheEntryPointOn() {
        val context = AuthContext(listOf(SessionType.SMS))
        val action = runBlocking { EntryPointInteractorImpl(repository(Result.success(context))).getContent("process") }

        assertEquals(EntryPoint.Action.LoadingContextSuccess(context), action)
        assertEquals(listOf("process"), asked)
    }

    @Test
    fun aFailedLoadBecomesLoadingContextFailed() {
        val failure = NetworkConnectionFailure("offline")
        val action = runBlocking { EntryPointInteractorImpl(repository(Result.failure(failure))).getContent("process") }

        // The Result's exception is wrapped into LoadingContextFailed as the returned action
        // rather than thrown out of getContent.
        assertEquals(EntryPoint.Action.LoadingContextFailed(failure), action)
    }
}
