/*
 * Runs the owning GetOfferCodeUseCase with null and false and returns its result.
 */
package unnamed

class GetOfferCodeContinuation(
    private val owner: GetOfferCodeUseCase,
) {
    suspend operator fun invoke() = owner.invoke(null, false)
}
