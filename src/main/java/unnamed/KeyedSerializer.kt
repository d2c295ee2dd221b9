package unnamed

/**
 * A [TypedSerializer] that can turn a value into a list of strings.
 *
 * [keys] returns the strings for a value, [create] returns a new value.
 */
abstract class KeyedSerializer<T>(nullableAllowed: Boolean) : TypedSerializer<T>(nullableAllowed) {
    /**
     * nullableAllowed is forwarded unchanged to TypedSerializer.
     */
    abstract fun keys(value: T): List<String>
    abstract fun create(): T
}
