/*
 * Three picker states: empty, cleared, or a selection holding string items.
 */
package unnamed

sealed class PickerState {
    object Empty : PickerState()
    class Selected(val items: Array<String>) : PickerState()
    object Cleared : PickerState()
}
