/*
 * Three commands: continue, a blocking informer carrying a payload string, or force update.
 */
package unnamed

sealed interface InformerCommand {
    data object Continue : InformerCommand
    data class ShowBlockingInformer(val payload: String) : InformerCommand
    data object ShowForceUpdate : InformerCommand
}
