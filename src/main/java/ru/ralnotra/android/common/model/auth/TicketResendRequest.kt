/*
 * Serializable request that keeps a ticket in a private field with no accessor.
 */
package ru.ralnotra.android.common.model.auth

import java.io.Serializable

class TicketResendRequest(private val ticket : String) : Serializable
