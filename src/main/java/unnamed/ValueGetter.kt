/*
 * Function object that returns the property's current state value on each call.
 */
package unnamed

class ValueGetter(@JvmField val property: AnimatedValue) : Function0<Any?> {
    override fun invoke() = property.state.value
}
