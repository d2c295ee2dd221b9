/*
 * The invoke method unwraps the PackedValue passed as its first argument and ignores the second.
 * It then launches a ValueLaunchBlock for the bound receiver in that receiver's scope and returns
 * Unit at once, without waiting for the block to finish.
 */
package unnamed

import kotlin.Function2
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Function reference adapter that launches the host's handling of a packed value in its scope.
class ValueLaunchHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val value = (p1 as PackedValue).packedValue
        // The bound receiver must be a ValueLaunchHost; any other receiver makes the cast throw
        // ClassCastException.
        val host = receiver as ValueLaunchHost
        @Suppress("UNCHECKED_CAST")
        host.scopeHolder.scope.launch(
            block = ValueLaunchBlock(host, value, null) as suspend CoroutineScope.() -> Unit
        )
        return Unit
    }
}
