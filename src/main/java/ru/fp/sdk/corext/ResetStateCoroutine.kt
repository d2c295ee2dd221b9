/*
 * Clears the holder's cached states, session and session data plus the shared cookie syncer, then
 * runs ResetParams on the Default dispatcher with the session captured before clearing; Analytics2
 * is cleared only after that block finishes.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResetStateCoroutine(private val holder: StateHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stateHolder = holder.caches
        val sessionManager = holder.session
        val value = stateHolder.value
        val cookieStore1 = value.primary.state
        cookieStore1.value = null
        value.secondary.state.value = null
        val currentSession = sessionManager.value
        sessionManager.value = null
        holder.sessionData.value = null
        CookieSyncer.current.value = null
        val resetParams = ResetParams(currentSession, null)
        withContext(Dispatchers.Default, resetParams)
        Analytics2.current.value = null
    }
}
