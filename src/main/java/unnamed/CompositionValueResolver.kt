package unnamed

/**
 * Looks up the values of [Extras.Key]s, falling back to the key's default value.
 */
object CompositionValueResolver {

    /**
     * A value set on the request wins over the defaults, which win over key.default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getCompositionValue(request: ImageRequest, key: Extras.Key<T>): T {
        // A null at either level falls through, so a stored null never wins.
        return (request.extras.a[key]
            ?: request.defaults.extras.a[key]
            ?: key.default) as T
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getStateValue(state: ConverterContext, key: Extras.Key<T>): T {
        return (state.extras.a[key] ?: key.default) as T
    }
}
