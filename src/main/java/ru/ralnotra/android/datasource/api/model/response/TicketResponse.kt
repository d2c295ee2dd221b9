/*
 * Holds a ticket with a non-null expiration time and an optional block message.
 */
package ru.ralnotra.android.datasource.api.model.response

data class TicketResponse(
    val ticket: String?,
    val expirationTime: Int,
    val blockMessage: String?
)
