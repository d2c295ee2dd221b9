/*
 * Returns true only when the catalog state is delivery info with an address but no partner or no
 * restaurant; a null container or a mop state gives false.
 */
package ru.ralnotra.android.feature.ordering.catalog

import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.domain.ordering.CatalogStateContainer

internal object IsNoDeliveryVisible : Function1<CatalogStateContainer?, Boolean> {

    override fun invoke(container: CatalogStateContainer?): Boolean {
        val deliveryInfo = container?.state as? OrderingState.DeliveryInfo
        return deliveryInfo?.address != null && (deliveryInfo.partner == null || deliveryInfo.restaurant == null)
    }
}
