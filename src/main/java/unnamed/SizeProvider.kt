package unnamed

/**
 * Provides a size packed into a single [Long].
 */
interface SizeProvider {

    val packedSize: Long
}
