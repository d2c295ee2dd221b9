/*
 * Emits whatever the search manager finds for a free-text query as a nullable address.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.ordering.Address

internal suspend fun LiveDataScope<Address?>.emitSuggestedAddress(
        model: AddressMapViewModel,
        query: String
) = emit(model.searchManager.search(query))
