/*
 * Matches work specs that require a CONNECTED network, and treats a network state as removable
 * unless it is both connected and validated.
 */
package unnamed

class ConnectedStateFilter(
    tracker: ImageValueHolder<NetworkState>,
) : SourceFilter<NetworkState>(tracker) {

    override val typeId: Int = 7

    override fun canHandle(workSpec: NetworkWorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED
    }

    override fun isRemovable(value: NetworkState): Boolean {
        return !value.isConnected || !value.isValidated
    }
}
