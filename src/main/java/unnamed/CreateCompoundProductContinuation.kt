/*
 * Holds the saved locals and the resume point of a suspended createCompoundProductFromDto call, so
 * the use case can continue where it stopped once the awaited work finishes.
 */
package unnamed

import ru.ralnotra.android.domain.ordering.order.CreateCompoundProductFromOrderProductDtoUseCase

import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.datasource.api.model.ordering.OrderProductDto

// Suspension state of CreateCompoundProductFromOrderProductDtoUseCase.createCompoundProductFromDto.
class CreateCompoundProductContinuation(
    @JvmField val useCase: CreateCompoundProductFromOrderProductDtoUseCase,
    completion: ContinuationBase
) : ContinuationBase(completion) {
    @JvmField var orderProductDto: OrderProductDto? = null
    @JvmField var map: Map<*, *>? = null
    @JvmField var product: Product? = null
    @JvmField var list: List<*>? = null
    @JvmField var otherList: List<*>? = null
    @JvmField var collection: Collection<*>? = null
    @JvmField var item: Any? = null
    @JvmField var value: Any? = null
    @JvmField var iterator: Iterator<*>? = null
    @JvmField var destination: Collection<*>? = null
    @JvmField var secondDestination: Collection<*>? = null
    @JvmField var thirdDestination: Collection<*>? = null
    @JvmField var flag: Boolean = false
    @JvmField var index: Int = 0
    @JvmField var count: Int = 0
    @JvmField var result: Any? = null
    /**
     * Resume point of the suspended call; invokeSuspend sets its top bit before re-entry.
     */
    @JvmField var label: Int = 0

    /**
     * Saves the resumed value in result, sets the highest bit of label, and calls
     * createCompoundProductFromDto again with this object as its continuation and null, false and
     * null for the other arguments.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return useCase.createCompoundProductFromDto(null, false, null, this)
    }
}
