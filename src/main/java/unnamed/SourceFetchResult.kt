package unnamed

/**
 * The result of a fetch operation.
 *
 * @param source The fetched [FetchedSource].
 * @param mimeType The reported MIME type of the fetched data.
 * @param dataSource [DataSource2] that indicates where the data comes from.
 */
data class SourceFetchResult(
    val source: FetchedSource,
    val mimeType: String?,
    val dataSource: DataSource2,
) : FetchResult
