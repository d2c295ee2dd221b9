/*
 * When this node detaches, it first runs its promocode-change handling, clearing pendingRelease
 * and calling PromptHelper.showPromptIfRequired. It then disposes the host mapped to it in the
 * parent group's layout helper, removes that host from both maps and adds it to the group's unused
 * hosts for reuse.
 */
package unnamed

class OverlayNode(
    contentFetcher: ContentFetcher,
    enabled: Boolean,
    weight: Float,
    initialUiState: InitialUiState,
    uiState: UiState
) : OverlayBaseNode(contentFetcher, enabled, weight, initialUiState, uiState),
    PromocodeListener {
    var parent: PlaceholderGroup? = null
    var pendingRelease: OverlayHost? = null

    override fun detachFromParent() {
        // Without a parent, detaching does nothing at all, not even the promocode handling.
        parent?.let {
            onPromocodeChanged()
            // Disposes the host bound to this node and returns it to the group's unused hosts
            val layoutHelper = it.layoutHelper
            val host = layoutHelper.hostsByKey[this]
            // A node with no mapped host leaves both maps and the unused pool untouched.
            if (host != null) {
                host.dispose()
                val hostsByKey = layoutHelper.hostsByKey
                val mappedHost = hostsByKey[this]
                if (mappedHost != null) {
                    layoutHelper.keysByHost.remove(mappedHost)
                }
                hostsByKey.remove(this)
                it.unusedHosts.add(host)
            }
        }
    }

    override fun onPromocodeChanged() {
        pendingRelease = null
        PromptHelper.showPromptIfRequired(this)
    }
}
