/*
 * Yields true only when there is a selection and loading is not in progress.
 */
package unnamed

class TurnOffVisibleCollector {
    operator fun invoke(
        hasSelection: Boolean,
        isLoading: Boolean
    ): Boolean = hasSelection && !isLoading
}
