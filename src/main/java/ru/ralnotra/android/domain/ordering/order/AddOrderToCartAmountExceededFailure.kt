package ru.ralnotra.android.domain.ordering.order

import ru.ralnotra.android.common.model.Failure

/**
 * Failure, который возникает при добавлении заказа в корзину в результате превышения
 * допустимого количества
 */
object AddOrderToCartAmountExceededFailure : Failure.FeatureFailure()
