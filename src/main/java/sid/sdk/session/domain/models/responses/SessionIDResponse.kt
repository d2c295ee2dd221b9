/*
 * Holds a single sessionExpiresIn value for a session ID response.
 */
package sid.sdk.session.domain.models.responses

internal data class SessionIDResponse(
    val sessionExpiresIn: Long
)
