/*
 * Builds a SessionQueue from the coroutines flag, a fixed true, default session options and a
 * replaceable type preparer and transformer.
 */
package unnamed

internal object ConfigFactory2 {
    @JvmStatic
    fun createConfig(
        coroutinesPlugin: Boolean,
        typePreparer: KotlinTypePreparer = DefaultTypePreparer,
        typeTransformer: TypeTransformerBase = IdentityTypeTransformer,
    ): SessionQueue = SessionQueue(coroutinesPlugin, true, SessionOptions.Default, typePreparer, typeTransformer)
}
