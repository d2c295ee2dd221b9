/*
 * Resumes work for one CreateCompoundProductFromOrderProductDtoUseCase. On resume it stores the
 * incoming result and sets the top bit of label while keeping its lower bits. It then calls
 * useCase.invoke again with null, false and itself.
 */
package unnamed

class CreateCompoundProductContinuation2(
    val useCase: CreateCompoundProductFromOrderProductDtoUseCase,
    completion: kx3
) : kx3(completion) {

    var list: List<*>? = null
    var map: Map<*, *>? = null
    var collection: Collection<*>? = null
    var iterator: Iterator<*>? = null
    var destination: Collection<*>? = null
    var flag = false
    var i0 = 0
    var i1 = 0
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return useCase.invoke(null, false, this)
    }
}
