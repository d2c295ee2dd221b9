/*
 * Holds resume state for toCompoundProductAsCanAdd: on resume it stores the result, sets label's
 * top bit, and calls the use case again with itself as the continuation.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.ordering.OrderProductDto

class CreateCompoundProductContinuation3(useCase: CreateCompoundProductFromOrderProductDtoUseCase, continuation: SuspendContinuation4) :
    SuspendContinuation4(continuation) {
    val useCase: CreateCompoundProductFromOrderProductDtoUseCase = useCase

    var orderProductDto: OrderProductDto? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        this.label = label or Int.MIN_VALUE
        return useCase.toCompoundProductAsCanAdd(null, null, this)
    }
}
