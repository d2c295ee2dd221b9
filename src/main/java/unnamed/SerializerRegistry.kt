/*
 * Holds two shared t9h instances, each built once from its own serializer factory.
 */
package unnamed

object SerializerRegistry {
    @JvmField
    val firstSerializer: t9h<*> = t9h(FirstSerializerFactory())

    @JvmField
    val secondSerializer: t9h<*> = t9h(SecondSerializerFactory())
}
