/*
 * Keeps only active orders that have a special product with service 1 and a status code not
 * already in the shared OrderStatusGroups.allStatuses set. It then adds those codes to that set
 * and calls the mapper's store, fetch, or both, depending on whether such products are non-award
 * or award.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.ordering.OrderDto

internal suspend fun List<OrderDto>.filterCurrentOrders(useCase: OrderStatusGroups): List<OrderDto> =
    filter { useCase.activeStatuses.contains(it.status) }
        .filter { it.specialProducts?.any { product -> product.service == 1 } == true }
        .filter { it.statusCode?.let { code -> !OrderStatusGroups.allStatuses.contains(code) } ?: false }
        .also {
            // Because kept codes join the shared set, passing the same orders again yields an
            // empty list and triggers neither mapper call.
            OrderStatusGroups.allStatuses.addAll(
                it.mapNotNull { OrderDto -> OrderDto.statusCode })
        }
        .also {
            if (it.filter { OrderDto -> OrderDto.specialProducts?.any { it.service == 1 && it.award != true } == true }
                    .isNotEmpty()) {
                useCase.orderMapper.store()
            }
            if (it.filter { OrderDto -> OrderDto.specialProducts?.any { it.service == 1 && it.award == true } == true }
                    .isNotEmpty()) {
                useCase.orderMapper.fetch()
            }
        }
