/*
 * Maps each supported MIME type to its string form, here only JSON.
 */
package sid.sdk.global.network.models

internal enum class MimeType(val type: String) {
    APPLICATION_JSON("application/json")
}
