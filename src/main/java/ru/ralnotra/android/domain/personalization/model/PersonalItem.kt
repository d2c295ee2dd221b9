/*
 * Pairs an integer order with a slot identifier string.
 */
package ru.ralnotra.android.domain.personalization.model

data class PersonalItem(
    val order: Int,
    val slotId: String
)
