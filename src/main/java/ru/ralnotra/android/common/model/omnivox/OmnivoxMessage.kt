/*
 * Holds one chat message with its text, direction code, optional reply, read flag and photo.
 */
package ru.ralnotra.android.common.model.omnivox

data class OmnivoxMessage(
    val id: String,
    val created: String,
    val text: String,
    val direction: Int,
    val reply: OmnivoxMessageReply?,
    val isRead: Boolean?,
    val photo: String?
)
