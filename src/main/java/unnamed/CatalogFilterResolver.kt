/*
 * Decides whether a selection map can be offered: entries with exactly one product check that
 * product, and entries with several products need at least one usable alternative. Products
 * without a catalog entry, not available in the catalog or not available at the day time give
 * LoadingState. With a menu type, failing products then give UnavailableByMenuType. Single-product
 * entries are checked before multi-product ones, and AvailableState is returned only when every
 * check passes.
 */
package unnamed

import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.ordering.isAvailableInCatalog
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto

fun resolveFilter(
	mapData: LinkedHashMap<String, List<Product>>,
	catalogItemMap: Map<String, CatalogItemDto>,
	menuType: MenuType?,
	dayTime: DayTime
): MenuAvailabilityState {

	// simple items
	val simpleItems = mapData
		.mapNotNull {
			// Entries with empty lists match neither this pass nor the multi-product pass, so they
			// never affect the result.
			if (it.value.size == 1) it.value.single() else null
		}
	val simpleAvailabledItems = simpleItems
		.filter {
			val catalogItem = catalogItemMap[it.productId]
			catalogItem != null && catalogItem.isAvailableInCatalog(catalogItemMap) && it.isAvailableAt(dayTime)
		}
	// A single missing or unavailable single-product entry is enough to return LoadingState.
	if (simpleItems.size != simpleAvailabledItems.size) {
		return MenuAvailabilityState.LoadingState
	} else if (menuType != null) {
		val haveUnavailableItems = simpleAvailabledItems.any {
			!it.isAvailableFor(menuType)
		}
		if (haveUnavailableItems) {
			return MenuAvailabilityState.UnavailableByMenuType(menuType)
		}
	}

	// complex items
	val complexItems = mapData
		.mapNotNull {
			if (it.value.size > 1) it.value else null
		}
	val complexAvailableItems = complexItems.map {
		it.filter { item ->
			val catalogItem = catalogItemMap[item.productId]
			catalogItem != null && catalogItem.isAvailableInCatalog(catalogItemMap) && item.isAvailableAt(dayTime)
		}
	}
	// A group fails only when none of its products remains, e.g. a group of three with one
	// available product passes.
	if (complexAvailableItems.any { it.isEmpty() }) {
		return MenuAvailabilityState.LoadingState
	} else if (menuType != null) {
		val complexAvailableForMenuType = complexAvailableItems.map {
			it.filter { product -> product.isAvailableFor(menuType) }
		}
		if (complexAvailableForMenuType.any { it.isEmpty() }) {
			return MenuAvailabilityState.UnavailableByMenuType(menuType)
		}
	}

	return MenuAvailabilityState.AvailableState
}
