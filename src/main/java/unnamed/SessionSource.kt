/*
 * Contract for checking session targets and creating sessions from requests.
 */
package unnamed

interface SessionSource {
    fun isSupported(target: SessionTarget): Boolean
    fun createSession(request: SessionRequest): Session
    fun canHandle(target: SessionTarget): Boolean
}
