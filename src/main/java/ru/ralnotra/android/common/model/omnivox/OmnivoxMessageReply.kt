/*
 * Holds the reply attached to a message, with every field except id optional.
 */
package ru.ralnotra.android.common.model.omnivox

data class OmnivoxMessageReply(
    val id: String,
    val messageId: String?,
    val text: String?,
    val link: String?,
    val author: String?
)
