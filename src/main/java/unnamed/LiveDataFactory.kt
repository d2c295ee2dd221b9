/*
 * Builds a StringBundleBinding with no initial value, wrapping the restore and bundle lambdas in
 * their restorer and bundler adapters.
 */
package unnamed

internal object LiveDataFactory {
    fun <T: Any> create(
        restorer: (String, String) -> String, 
        bundler: (String, String, T) -> String
    ): StringBundleBinding<T> {
        return StringBundleBinding(
            null,
            BoundDataRestorer(restorer),
            BoundDataBundler(bundler)
        )
    }
}
