/*
 * Resolves a type to a configured request by treating its declaration as a type parameter, using
 * that parameter's index into the parallel keys and values arrays, and accepting the hit only when
 * the stored key's typeKey matches.
 */
package unnamed

internal class ArrayTypeMatcher(
    private val keys: Array<TypeParam>,
    private val values: Array<ConfigurableRequest?>,
    private val _isNullable: Boolean
) : TypeMatcher() {

    override val isNullable: Boolean
        get() = _isNullable

    override fun findValue(type: AbstractKotlinType): ConfigurableRequest? {
        val id = type.baseName.declaration()

        if (id is TypeParam) {
            val index = id.index
            // Out-of-range indexes yield null; values must be at least as long as keys.
            if (index < keys.size) {
                val key = keys[index]
                if (key.typeKey() == id.typeKey()) {
                    return values[index]
                }
            }
        }
        return null
    }

    override fun isEmpty(): Boolean {
        return values.isEmpty()
    }
}
