/*
 * Builds the personalization request for one product card from the shared request parameters and a
 * product id. The product-card selector goes in the selector block's second argument, and the
 * segment attribute is an empty string. The session id is built with the repository's shared date
 * formatter under its lock, so it matches the other requests for the same uuid and day.
 */
package ru.ralnotra.android.repository.personalization.impl

import java.util.Date
import ru.ralnotra.android.datasource.api.haproxy.model.request.Options
import ru.ralnotra.android.datasource.api.haproxy.model.request.Page
import ru.ralnotra.android.datasource.api.haproxy.model.request.PageAttributes
import ru.ralnotra.android.datasource.api.haproxy.model.request.PersonalDataRequest
import ru.ralnotra.android.datasource.api.haproxy.model.request.PersonalDataRequestContext
import ru.ralnotra.android.datasource.api.haproxy.model.request.RecsProductData
import ru.ralnotra.android.datasource.api.haproxy.model.request.SelectorBlock
import ru.ralnotra.android.datasource.api.haproxy.model.request.Session
import ru.ralnotra.android.datasource.api.haproxy.model.request.User

fun constructProductCardRequest(
    params: PersonalizationRequestParams,
    productId: Long
): PersonalDataRequest {
    return PersonalDataRequest(
        User(params.uuid),
        SelectorBlock(null, listOf("Personal_product_card")),
        PersonalDataRequestContext(
            Page("PRODUCT", "HOMEPAGE", listOf(productId.toString())),
            PageAttributes("", params.segments?.segments.orEmpty(), params.city, "Android")
        ),
        Options(RecsProductData(true)),
        Session(
            params.uuid + "-" +
                PersonalizationRepositoryImpl.requestDateFormat.let { synchronized(it) { it.format(Date()) } }
        )
    )
}
