/*
 * Suspending callable that runs the use case's createCompoundOfferFromDto with null and false and
 * returns its result unchanged.
 */
package unnamed

class CreateCompoundOfferContinuation(private val useCase: CreateCompoundOfferFromSpecialProductDtoUseCase) {

    suspend operator fun invoke(): Any? {
        // Re-enters createCompoundOfferFromDto with placeholder arguments
        return useCase.createCompoundOfferFromDto(null, false)
    }
}
