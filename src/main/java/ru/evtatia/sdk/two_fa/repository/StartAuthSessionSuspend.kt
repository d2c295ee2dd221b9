/*
 * Starts an auth session of one type for a process and converts the returned API session into the
 * domain model.
 */
package ru.evtatia.sdk.two_fa.repository

import ru.evtatia.sdk.two_fa.api.method.StartAuthSessionApiRequest
import ru.evtatia.sdk.two_fa.api.model.ApiSessionType
import ru.evtatia.sdk.two_fa.domain.Session
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.TechnicalFailure

internal class StartAuthSessionSuspend(
    private val repository: AuthRepository,
    private val processId: String,
    private val sessionType: SessionType
) {
    suspend operator fun invoke(): Result<Session> {
        // The API constant is looked up by the domain constant's exact name. valueOf throws before
        // any request is sent if ApiSessionType has no constant with that name.
        val sessionType = ApiSessionType.valueOf(sessionType.name)
        return repository.api.authSessionStartPost(StartAuthSessionApiRequest(processId, sessionType))
            .fold(
                { Result.success(it.session.toModel()) },
                { Result.failure(repository.mapError(it)) },
                { Result.failure(TechnicalFailure()) }
            )
    }
}
