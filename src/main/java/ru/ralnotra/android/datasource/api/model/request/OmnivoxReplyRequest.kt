/*
 * Reply reference attached to a chat message. All four fields are nullable, and link and author
 * default to null.
 */
package ru.ralnotra.android.datasource.api.model.request

data class OmnivoxReplyRequest(
    private val messageId: String?,
    private val text: String?,
    private val link: String? = null,
    private val author: String? = null,
)
