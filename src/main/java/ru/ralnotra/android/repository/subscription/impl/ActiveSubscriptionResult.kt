/*
 * Fetches a subscription's active-subscription data by id straight from the repository's api,
 * returning its Result unchanged.
 */
package ru.ralnotra.android.repository.subscription.impl

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionActiveDto

private fun SubscriptionRepositoryImpl.fetchActiveSubscription(id: String): Result<SubscriptionActiveDto> {
    return api.getActiveSubscription(id = id)
}
