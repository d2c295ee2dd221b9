/*
 * Eagerly holds a value as a serializable LazyInstance, delegating toString to that value.
 */
package unnamed

import java.io.Serializable

class ValueHolder16<out T>(override val value: T) : LazyInstance<T>, Serializable {
    override fun toString(): String = value.toString()
}
