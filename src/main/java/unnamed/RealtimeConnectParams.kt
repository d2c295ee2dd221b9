/*
 * Connection parameters: client id, token, and a project name with a default.
 */
package unnamed

data class OmnivoxRealtimeConnectParams(
    val clientId: String,
    val token: String,
    val projectName: String = "Chat_VIT"
)
