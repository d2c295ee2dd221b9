/*
 * Turns the repository's result for loading an auth context by process id into an EntryPoint
 * action, with success carrying the loaded context and failure carrying the error.
 */
package ru.evtatia.sdk.two_fa.entryPoint.impl

import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository

internal class EntryPointInteractorImpl(private val repository: AuthenticatorRepository) : EntryPointInteractor {

    override suspend fun getContent(processId: String): EntryPoint.Action =
        repository.getAuthContext(processId).fold(
            onFailure = { failure ->
                EntryPoint.Action.LoadingContextFailed(failure as Failure)
            },
            onSuccess = { result ->
                EntryPoint.Action.LoadingContextSuccess(result)
            }
        )
}
