package ru.evtatia.sdk.two_fa.entryPoint.impl

import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint

/**
 * What the entry point's logic asks of the domain; the answer is the next action.
 */
interface EntryPointInteractor {
    suspend fun getContent(processId: String): EntryPoint.Action
}
