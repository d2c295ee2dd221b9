/*
 * Wraps a String in a NameHolder and stores it in state; other argument types throw
 * ClassCastException.
 */
package unnamed

class StringStateSetter(val state: ColorState<NameHolder>) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val s = value as String
        val holder = NameHolder(s)
        state.value = holder
        return Unit
    }
}
