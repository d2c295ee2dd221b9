/*
 * Holds a SafeHolder that wraps a no-argument function which always returns null.
 */
package unnamed

internal object NullProviderHolder {
    val nullProvider = SafeHolder<IndexedBlockRunner>(NullProvider)

    object NullProvider : Lambda<Nothing?>(0), Function0<Nothing?> {
        override fun invoke(): Nothing? = null
    }
}
