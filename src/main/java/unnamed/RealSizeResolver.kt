/*
 * Source whose load returns the size given at construction.
 */
package unnamed

data class RealSizeResolver(
    val size: Size
) : ProductSetSource {
    override suspend fun load(): Size = this.size
}
