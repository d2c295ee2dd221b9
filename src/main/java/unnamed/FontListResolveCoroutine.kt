/*
 * Suspending wrapper that delegates directly to the font loader's load.
 */
package unnamed

class FontListResolveCoroutine(
    private val loader: FontLoader
) {
    suspend fun invoke() {
        this.loader.load()
    }
}
