/*
 * Builds one HttpClient per holder from the default configuration and the given density converter.
 */
package unnamed

class HttpClientHolder(
    density: DensityConverter
) {
    val client = HttpClient(
        DEFAULT_CONFIG,
        density
    )
}
