/*
 * Ticket and code body in which ticket may be null and consents defaults to null when omitted.
 */
package ru.ralnotra.android.datasource.api.model.request

import ru.ralnotra.android.datasource.api.model.consents.ConsentsFieldsDto

class TicketCodeRequest(
    private val ticket: String?,
    private val code: String,
    private val consents: ConsentsFieldsDto? = null
)
