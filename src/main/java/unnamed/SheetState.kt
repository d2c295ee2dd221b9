/*
 * Four stateless singleton states; the class is sealed, so a when over them can be exhaustive.
 */
package unnamed

sealed class SheetState {

    object Idle : SheetState()
    object Loading : SheetState()
    object Success : SheetState()
    object Failure : SheetState()
}
