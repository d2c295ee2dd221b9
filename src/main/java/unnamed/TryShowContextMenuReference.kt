/*
 * Function reference bound to a ContextMenuHost. Given an offset, it reads the host's current
 * context menu provider and launches ContextMenuGestureCoroutine in the host's coroutine scope,
 * with an anchor at that offset.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class TryShowContextMenuReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
), Function1<Offset, Unit> {
    override fun invoke(offset: Offset) {

        val target = receiver as ContextMenuHost

        // When no provider is found for the host, the method returns early and no coroutine is
        // launched.
        val provider = LocalValueReader.currentValueOf(target, ContextMenuLocals.provider)
            as ContextMenuProvider? ?: return

        val anchor = unnamed.ContextMenuAnchor(offset)

        target.coroutineScope().launchDefault(
            null,
            null,
            ContextMenuGestureCoroutine(target, provider, anchor, null),
            3
        )
    }
}
