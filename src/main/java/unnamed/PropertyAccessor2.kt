/*
 * Describes a property that takes two receivers and can also be called as a two-argument function
 * returning its value.
 */
package unnamed

import kotlin.Function2
import kotlin.reflect.KProperty

interface PropertyAccessor2<D, E, out V> : KProperty<V>,
    Function2<D, E, V> {

    override val getter: Getter<D, E, V>

    interface Getter<D, E, out V> : KProperty.Getter<V>,
        Function2<D, E, V>
}
