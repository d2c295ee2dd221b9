package ru.ralnotra.android.domain.ordering

import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

/**
 * Navigation states
 */
sealed class CartNavigation {
    /**
     * Open cart screen
     * @property distributionChannel distribution channel
     */
    class Cart(val distributionChannel: DistributionChannel) : CartNavigation()
    /**
     * Open address selection screen
     */
    class AddressSelect(
        val addresses: List<Address>?
    ) : CartNavigation()

    /**
     * Open address settings screen
     */
    object AddressSettings : CartNavigation()

    /**
     * Open map screen
     */
    object Geo : CartNavigation()

    /**
     * No ordering navigation action
     */
    object NoOrdering : CartNavigation()
}
