package ru.ralnotra.android.datasource.api.model.request

import ru.ralnotra.android.common.model.Location

/**
 * The location that the store and delivery partner are looked up for.
 */
class StoreAndPartnerRequest(private val location: Location)
