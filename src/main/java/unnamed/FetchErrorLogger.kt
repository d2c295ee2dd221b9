/*
 * Suspend lambda that logs a failed remote configuration fetch with the message it receives.
 * create stores its argument in errorMessage on a new instance. invokeSuspend writes that message
 * to the error log under the SessionConfigFetcher tag.
 */
package unnamed

import android.util.Log

@ac4(
    c = "com.google.firebase.sessions.settings.RemoteSettings\$updateSettings\$2\$2",
    f = "RemoteSettings.kt",
    l = [],
    m = "invokeSuspend"
)
class FetchErrorLogger(
    arity: Int,
    completion: hx3<Any?>?
) : q7h(arity, completion), tx6<Any?, Any?, Any?> {

    @JvmField
    var errorMessage: Any? = null

    override fun create(value: Any?, completion: hx3<*>): hx3<n8i> {
        val fetchErrorLogger = FetchErrorLogger(2, completion as hx3<Any?>?)
        fetchErrorLogger.errorMessage = value
        return fetchErrorLogger as hx3<n8i>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a String or null; any other type fails the cast.
        return (create(p1 as String?, p2 as hx3<*>) as FetchErrorLogger).invokeSuspend(n8i.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        l8f.b(result)
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: ${errorMessage as String?}")
        return n8i.a
    }
}
