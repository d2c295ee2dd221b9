/*
 * Supplies past orders available for reordering as LiveData that follows the user's authorization
 * state. Each new authorization value switches the source. When the user is authorized, the source
 * is the repository's reordering list, and otherwise it is a fixed empty list.
 */
package ru.ralnotra.android.domain.ordering.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import javax.inject.Inject

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class GetOrdersForReorderingUseCase @Inject constructor(
    private val ordersRepo: OrdersRepository,
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase
) {

    operator fun invoke(): LiveData<List<OrderDto>> =
        isUserAuthorizedUseCase().switchMap { isAuthorized ->
                if (isAuthorized) {
                    ordersRepo.getOrdersListForReordering().map {
                        // A failed load becomes an empty list, so observers cannot tell an error
                        // apart from having no orders.
                        when (it) {
                            is Result.Success -> {
                                it.data
                            }
                            is Result.Error -> {
                                listOf()
                            }
                        }
                    }
                } else {
                    MutableLiveData<List<OrderDto>>(listOf())
                }
            }
}
