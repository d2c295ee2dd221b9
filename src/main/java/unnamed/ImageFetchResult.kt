/*
 * Holds a fetched drawable, whether it was sampled, and its source.
 */
package unnamed

data class ImageFetchResult(
    val image: SizedDrawable,
    val isSampled: Boolean,
    val dataSource: DataSource2
) : FetchResult
