/*
 * Failed image result carrying the optional image, its request and the causing throwable.
 */
package unnamed

data class ErrorResult(
    override val image: ResultImage?,
    override val request: ImageRequest,
    val throwable: Throwable
) : SizedDrawable
