/*
 * Reports whether this source value, or any ancestor's value, has changed identity since
 * construction.
 */
package unnamed

class StateChainNode(private val source: ObservableValue<Any?>, private val parent: StateChainNode?) {
    private val initialValue = source.value

    val isChanged: Boolean
        get() = source.value !== initialValue || parent?.isChanged == true
}
