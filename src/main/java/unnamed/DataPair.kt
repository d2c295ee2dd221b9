/*
 * Bundles a primary data source with a request cache so both travel as one value.
 */
package unnamed

class DataPair(
    val primary: PrimaryDataSource,
    val secondary: RequestCache
)
