/*
 * Fetches the auth context for a process id and keeps only its processId. Error bodies go through
 * the repository's mapError, and any other outcome becomes TechnicalFailure.
 */
package ru.evtatia.sdk.two_fa.repository

import ru.evtatia.sdk.two_fa.exception.TechnicalFailure

internal class GetProcessIdSuspend(
    private val repository: AuthRepository,
    private val processId: String
) {
    suspend operator fun invoke(): Result<String> = repository.api.authContextAuthProcessIdGet(processId)
        .fold(
            { Result.success(it.processId) },
            { Result.failure(repository.mapError(it)) },
            { Result.failure(TechnicalFailure()) }
        )
}
