package ru.ralnotra.android.feature.transition

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.MenuType

/**
 * Необходимое значение для навигации между модулями. Инкапсулирует id перехода на страницу продукта и ассоциированный с переходом тип меню.
 *
 * @param boundId id в [BoundData]
 * @param selectedMenuType текущий тип меню для id, можно передавать null, если определить не удалось.
 */
data class OrderingProductNavigationData(
    val boundId: BoundData<String>,
    val selectedMenuType: MenuType?
)
