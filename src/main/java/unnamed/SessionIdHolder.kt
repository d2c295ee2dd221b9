/*
 * Creates one session id per instance from a UUID with dashes removed, lowercased; the public
 * constructor uses random UUIDs.
 */
package unnamed

import java.util.Locale
import java.util.UUID

class SessionIdHolder private constructor(
    private val sessionStore: SessionStore,
    private val uuidProvider: () -> UUID
) {
    constructor() : this(SessionStore, { UUID.randomUUID() })

    val sessionId: String = generateId()
    var sessionIndex: Int = -1
    lateinit var currentSession: SessionInfo

    private fun generateId(): String {
        return uuidProvider.invoke().toString().replace("-", "").lowercase(Locale.ROOT)
    }
}
