/*
 * Data class holding two session ids, the session index, an event timestamp, the data collection
 * status and an installation id, compared by value.
 */
package unnamed

data class SessionInfo(
    val sessionId: String,
    val firstSessionId: String,
    val sessionIndex: Int,
    val eventTimestampUs: Long,
    val dataCollectionStatus: DataCollectionStatus,
    val firebaseInstallationId: String
)
