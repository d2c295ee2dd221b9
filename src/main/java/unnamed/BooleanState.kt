/*
 * Wraps a fixed Boolean as an ObservableValue whose getValue returns it.
 */
package unnamed

class BooleanState(@JvmField val value: Boolean) : ObservableValue {

    override fun getValue(): Boolean {
        return value
    }
}
