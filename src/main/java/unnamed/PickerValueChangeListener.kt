/*
 * Binds a PickerState and an index, so each Long value is passed to PickerState.onValueChanged for
 * that index and its result is returned.
 */
package unnamed

class PickerValueChangeListener(
    val owner: PickerState,
    val index: Int
): (Long) -> Any? {

    override fun invoke(value: Long): Any? {
        return PickerState.onValueChanged(owner, index, value)
    }
}
