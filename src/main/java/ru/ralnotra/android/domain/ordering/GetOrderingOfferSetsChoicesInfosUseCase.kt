package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.boundTo
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.ordering.ChoiceInfo
import ru.ralnotra.android.common.model.ordering.ProductNodePath
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter

/**
 * Получаем данные о доступных опциях по продуктам, которые входят в наборы
 */
class GetOrderingOfferSetsChoicesInfosUseCase @Inject constructor(
    private val getOrderingProductInfoUseCase: GetOrderingProductInfoUseCase
) {

    /**
     * @param productSetIdings - Map, где ключ - id набора, а значение - id продукта в составе набора
     * @param defaultChoices - Map, где ключ - id набора, а значение - список продукт-опций, выбранных по-умолчанию для продукта из набора
     */
    suspend operator fun invoke(
        productSetIdings: Map<String, Long>,
        defaultChoices: Map<String, Collection<ProductNodePath>> = mapOf(),
        bindData: BoundData<*>,
        menuType: MenuType?,
        needIngredients: DayTime
    ): Map<String, Collection<ChoiceInfo>> = productSetIdings.mapNotNull { (offerSetId, productId) ->
        val result = getOrderingProductInfoUseCase.invoke(
            productId.boundTo(bindData),
            DistributionChannelParameter.SkipDistributionCheck
        ).asFlow().first()
        // An error or missing product yields null, and mapNotNull then leaves this set out of the
        // returned map.
        val orderingProduct = result.getOrNull()?.orderingProduct
        val choices = orderingProduct?.run {
            // Default choices are keyed by their configured option path so they can be matched to
            // options; a set with no defaults gets an empty map.
            val defaultChoicesMap = defaultChoices[offerSetId]?.let { choices ->
                choices.associate {
                    // Every default choice must carry a configured option path, otherwise this
                    // throws and the whole call fails.
                    requireNotNull(it.trimTrailingChoices()) to it
                }
            }.orEmpty()
            offerSetId to collectChoiceInfos(
                defaultChoicesMap,
                DistributionChannelParameter.SkipDistributionCheck,
                menuType ?: return@mapNotNull null,
                needIngredients
            )

        }
        choices
    }.toMap()


}
