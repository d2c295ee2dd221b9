package unnamed

/**
 * Always asks for product 0L with null and keeps no other state.
 */
class GetProductContinuation(private val useCase: CreateCompoundProductFromOrderProductDtoUseCase) {

    // Re-enters the use case's product lookup.
    suspend fun invokeSuspend(): Any? {
        return useCase.getProduct(0L, null)
    }
}
