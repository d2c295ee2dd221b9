/*
 * Exposes one default size, fixed at 16.0f when the object initializes.
 */
package unnamed

object DimensionDefaults {
    val defaultSize: Float

    init {
        val tokens = DesignTokens.defaults
        defaultSize = 16.0f
    }
}
