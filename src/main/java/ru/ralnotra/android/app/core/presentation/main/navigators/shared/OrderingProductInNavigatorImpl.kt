/*
 * Builds the ordering product card for a product and shows it as a bottom slide overlay through
 * the navigation delegate. The caller's arguments are copied into one
 * OrderingProductCardFragment.Args and the fragment is created from it. The stacking choice is
 * then made from the caller's flag and the current fragment manager state.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

import android.graphics.RectF
import androidx.fragment.app.FragmentManager
import ru.ralnotra.android.app.core.presentation.main.navigators.NavigationDelegate
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.wrapParcelable
import ru.ralnotra.android.common.model.ordering.McComboNavigationTag
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.OrderingNavigationOrigin
import ru.ralnotra.android.feature.ordering.product.OrderingNavigationBehaviour
import ru.ralnotra.android.feature.ordering.product.OrderingProductCardFragment

/**
 * Holds the fragment manager only to feed the stacking check; each screen change itself goes
 * through navDelegate.
 */
internal class OrderingProductInNavigatorImpl constructor(
    private val fragmentManager: FragmentManager,
    private val navDelegate: NavigationDelegate
) : OrderingProductInNavigator {

    /**
     * Several values are renamed on the way into Args: promoCode becomes offerCode,
     * navigationOrigin becomes entryPoint and rect becomes bounds.
     */
    override fun goToOrderingProduct(
        boundCatalogId: BoundData<String>,
        menuType: MenuType?,
        rect: RectF?,
        catalogId: String?,
        navigationBehaviour: OrderingNavigationBehaviour,
        comboTag: McComboNavigationTag?,
        navigationOrigin: OrderingNavigationOrigin,
        addToStack: Boolean,
        distributionChannel: DistributionChannel,
        promoCode: String?,
        couponCode: String?,
    ) {
        // The bound id is wrapped with wrapParcelable before it goes into Args, while catalogId is
        // passed separately as productId and may be null.
        val fragment = OrderingProductCardFragment.createInstance(
            args = OrderingProductCardFragment.Args(
                data = boundCatalogId.wrapParcelable(),
                productId = catalogId,
                menuType = menuType,
                bounds = rect,
                navigationBehaviour = navigationBehaviour,
                entryPoint = navigationOrigin,
                comboTag = comboTag,
                distributionChannel = distributionChannel,
                offerCode = promoCode,
            )
        )

        // The card is added to the back stack when the caller asks or when
        // isAddToStack(fragmentManager, navDelegate) is true. addToStack can force stacking on but
        // never turn it off.
        navDelegate.replaceBottomSlideOverlay(
            fragment,
            addToStack || isAddToStack(fragmentManager, navDelegate)
        )
    }
}
