/*
 * Settles startup once three checks are known. resolve returns null while the gate is not started,
 * is already finished, or has forceUpdate, blockingInformer or authorization still Pending;
 * otherwise it marks the state finished and picks a command, where blocking informer text beats a
 * force update and ContinueCommand is the fallback. state must be set before resolve is called.
 */
package unnamed

class StartupGateController {
    lateinit var state: StartupGateState

    fun resolve(): InformerCommand? {
        if (!state.isStarted || state.isFinished) return null

        val authorizationChecked = when (val authorization = state.forceUpdate) {
            is Resolution.Pending -> return null
            is Resolution.Resolved -> authorization.value
        }

        val blockingInformerText = when (val blockingInformer = state.blockingInformer) {
            is Resolution.Pending -> return null
            is Resolution.Resolved -> blockingInformer.value
        }

        when (state.authorization) {
            is Resolution.Pending -> return null
            is Resolution.Resolved -> Unit
        }

        // Later calls then return null, so a command is produced only once.
        state = state.copy(isFinished = true)
        return when {
            blockingInformerText != null -> InformerCommand.ShowBlockingInformerCommand(blockingInformerText)
            authorizationChecked -> InformerCommand.ShowForceUpdateCommand
            else -> InformerCommand.ContinueCommand
        }
    }

    data class StartupGateState(
        val isStarted: Boolean,
        val isFinished: Boolean,
        val authorization: Resolution<Boolean>,
        val forceUpdate: Resolution<Boolean>,
        val blockingInformer: Resolution<String?>,
    )

    sealed interface Resolution<out T> {
        data object Pending : Resolution<Nothing>
        data class Resolved<T>(val value: T) : Resolution<T>
    }

}
