package unnamed

import androidx.compose.ui.node.q

val textInputKey = MutableStateFactory<NodeCoroutineLauncher?> { null }

/**
 * Starts a text input session for this node, through the [NodeCoroutineLauncher] found under
 * [textInputKey] when there is one.
 */
suspend fun ReferralStateHolder.establishTextInputSession(block: suspend Any?.() -> Any?) {
    // On an unattached node, this logs a report and returns without running block.
    if (!node.isAttached) {
        CoroutineErrors.report("establishTextInputSession called from an unattached node")
        return
    }
    val host = NodeAccess.hostOf(this)
    val session = NodeAccess.layoutOf(this).locals.lookup(textInputKey) as NodeCoroutineLauncher?
    startTextInputSession(host, session, block)
}

suspend fun startTextInputSession(
    host: q,
    session: NodeCoroutineLauncher?,
    block: suspend Any?.() -> Any?
) {
    // With no launcher under textInputKey, the block goes straight to the host.
    if (session == null) {
        host.k(block)
    } else {
        session.launchInNode(host, block)
    }
}
