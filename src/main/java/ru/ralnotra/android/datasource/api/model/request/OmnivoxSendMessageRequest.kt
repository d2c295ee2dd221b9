/*
 * Body that sends chat message text along with its client and an optional reply. projectName,
 * transport and direction default to fixed values, and clientId may be null.
 */
package ru.ralnotra.android.datasource.api.model.request

data class OmnivoxSendMessageRequest(
    private val projectName: String = "Chat_VIT",
    private val transport: String = "voxysWidget",
    private val direction: Int = 1,
    private val clientId: String?,
    private val text: String,
    private val client: OmnivoxClientRequest,
    private val reply: OmnivoxReplyRequest?,
)
