/*
 * Body carrying a single required ticket string.
 */
package ru.ralnotra.android.datasource.api.model.request

class TicketRequest(
    private val ticket: String
)
