package unnamed

/**
 * Three suspending requests, each returning a Result of unspecified type.
 */
interface DataRequests {

    suspend fun fetchCatalog(id: Int?): Result<*>

    suspend fun fetchBreakfast(code: String?, id: Int?): Result<*>

    suspend fun submit(): Result<*>
}
