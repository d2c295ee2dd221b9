/*
 * A suspend continuation for OrderInfoUseCase's invoke. Its many fields hold the order,
 * restaurant, catalogue lists, time and loop values that must survive a suspension. When the
 * continuation resumes, invokeSuspend stores the result and re-enters the use case with itself, so
 * those fields provide the state in place of the arguments.
 */
package unnamed

import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto

class GetOrderInfoContinuation(
    private val useCase: OrderInfoUseCase,
    continuation: SuspendContinuation4?
) : SuspendContinuation4(continuation) {

    var order: OrderDto? = null
    var restaurant: RestaurantExt? = null
    var products: List<Any?>? = null
    var categories: List<Any?>? = null
    var modifiers: List<Any?>? = null
    var promotions: List<Any?>? = null
    var orderId: String? = null
    var customerId: String? = null
    var dayTime: DayTime? = null
    var dayPartSchedule: DayPartSchedule? = null
    var menuType: MenuType? = null
    var itemsById: Map<Any?, Any?>? = null
    var iterator: Iterator<*>? = null
    var index: Int = 0
    var requestedTime: Long? = null
    var startTime: Long = 0
    var result: Any? = null
    var labelFlags: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The top bit of labelFlags is set on each resume before invoke is called again with null
        // arguments. The stored result and fields carry what those arguments would have held.
        this.labelFlags = this.labelFlags or 0x80000000.toInt()
        return useCase.invoke(null, null, this)
    }
}
