/*
 * Provider that describes a type and its definition. Its order defaults to 0.
 */
package unnamed

interface TypedProvider<T : Any> {
    val order: Int
        get() = 0

    fun definition(): ProviderScope.Definition

    fun type(): TypeDescriptor<T>
}
