/*
 * Suspends to load a DecodedResult; a Factory builds a source from an input and options.
 */
package unnamed

interface ResultSource3 {

    fun interface Factory {
        fun resolve(x: SourceInput, y: LoadOptions): ResultSource3
    }

    suspend fun load(): DecodedResult
}
