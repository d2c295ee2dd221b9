/*
 * Ticket and code body with an optional Meta, and Meta carries a required reason string.
 */
package ru.ralnotra.android.datasource.api.model.request

class TicketCodeMetaRequest(
    private val ticket: String,
    private val code: String,
    private val meta: Meta?
) {

    class Meta (
        private val reason: String
    )
}
