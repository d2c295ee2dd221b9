/*
 * Keeps the locals of
 * CreateCompoundProductFromOrderProductDtoUseCase.toCompoundProductAsComposition between
 * suspensions, so that method can resume where it stopped.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.ordering.OrderProductDto

@DebugMetadata(
    c = "ru.ralnotra.android.domain.ordering.order.CreateCompoundProductFromOrderProductDtoUseCase",
    f = "CreateCompoundProductFromOrderProductDtoUseCase.kt",
    l = [144, 148, 152, 154],
    m = "toCompoundProductAsComposition"
)
internal class ToCompositionContinuation(
    private val useCase: CreateCompoundProductFromOrderProductDtoUseCase,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {
    var orderProduct: OrderProductDto? = null
    var map: Map<*, *>? = null
    var list: List<*>? = null
    var secondList: List<*>? = null
    var collection: Collection<*>? = null
    var item: Any? = null
    var secondItem: Any? = null
    var iterator: Iterator<*>? = null
    var destination: Collection<*>? = null
    var secondDestination: Collection<*>? = null
    var thirdDestination: Collection<*>? = null
    var index: Int = 0
    var secondIndex: Int = 0
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit of label follows the Kotlin coroutine convention that marks a
        // resumption, so the re-entered method reads its state from this object. That is why both
        // arguments can be null.
        this.label = this.label or Int.MIN_VALUE
        return this.useCase.toCompoundProductAsComposition(null, null, this)
    }
}
