/*
 * When invoked, cancels the host's scope with no cause and returns Unit.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CoroutineScope

class CancelJobAction(@JvmField val host: CoroutineScope) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        Scopes.cancel(host.scope, null)
        return Unit
    }
}
