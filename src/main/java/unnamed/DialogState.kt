/*
 * Sealed dialog state in which Dismissed is a stateless singleton case.
 */
package unnamed

sealed class DialogState {
    object Dismissed : DialogState()
}
