package ru.evtatia.sdk.two_fa.repository

import ru.evtatia.sdk.two_fa.domain.ActiveSession
import ru.evtatia.sdk.two_fa.domain.ActiveSessionType
import ru.evtatia.sdk.two_fa.domain.AuthContext
import ru.evtatia.sdk.two_fa.domain.Session
import ru.evtatia.sdk.two_fa.domain.SessionType

/**
 * Repository for 2FA authentication operations.
 */
interface AuthenticatorRepository {

    /**
     * Retrieve list of active sessions.
     *
     * @param sessionTypes - list of session types.
     *
     * @return list of [ActiveSession]
     */
    suspend fun getAuthSessionList(sessionTypes: List<ActiveSessionType>): Result<List<ActiveSession>>

    /**
     * Retrieve context of current operation.
     *
     * @param authProcessId - unique operation identifier.
     *
     * @return [AuthContext]
     */
    suspend fun getAuthContext(authProcessId: String): Result<AuthContext>

    /**
     * Start authentication process.
     *
     * @param authProcessId - unique operation identifier.
     * @param type - type of authentication session.
     *
     * @return [Session]
     */
    suspend fun startAuthSession(authProcessId: String, type: SessionType): Result<Session>

    /**
     * Check authentication session.
     *
     * @param authProcessId - unique operation identifier.
     * @param secret - secret entered for the session.
     */
    suspend fun checkAuthSession(authProcessId: String, secret: String): Result<String>
}
