package ru.ralnotra.android.feature.subscription.settings.payment

import ru.ralnotra.android.common.coupling.BackPressHandler

/**
 * Adds no members of its own and only inherits the `BackPressHandler` contract.
 */
interface PaymentMethodNavigator : BackPressHandler
