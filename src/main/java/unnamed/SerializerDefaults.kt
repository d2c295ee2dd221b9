/*
 * Holds one shared mutable state wrapping a DefaultSerializerFactory.
 */
package unnamed

object SerializerDefaults {
    @JvmField
    val defaultSerializer = MutableStateFactory(DefaultSerializerFactory())
}
