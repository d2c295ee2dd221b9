/*
 * Carries a loaded image together with its request, data source, cache keys and flags. It exposes
 * the request and the image through DescriptorProvider's member-scope and static-scope getters.
 */
package unnamed

data class SuccessResult(
    val image: SizedDrawable,
    val request: ImageRequest,
    val dataSource: DataSource2,
    val memoryCacheKey: MemoryCache2.Key?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean
) : DescriptorProvider {
    override fun getMemberScope(): ImageRequest = request

    override fun getStaticScope(): SizedDrawable = image
}
