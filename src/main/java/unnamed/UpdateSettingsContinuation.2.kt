/*
 * Continuation for the suspending updateSettings call. On resume it stores the result in
 * lastResult, sets the top bit of stateIndex and calls updateSettings again with itself as the
 * continuation.
 */
package unnamed

@ac4(
    c = "com.google.firebase.sessions.settings.RemoteSettings",
    f = "RemoteSettings.kt",
    l = [170, 76, 94],
    m = "updateSettings"
)
class UpdateSettingsContinuation(
    @JvmField val remoteSettings: RemoteSettings,
    completion: kx3?
) : kx3(completion) {
    @JvmField
    var settingsValue: Any? = null

    @JvmField
    var settingsCache: ymb? = null

    @JvmField
    var lastResult: Any? = null

    @JvmField
    var stateIndex = 0

    override fun invokeSuspend(result: Any?): Any? {
        lastResult = result
        stateIndex = stateIndex or Int.MIN_VALUE
        return remoteSettings.updateSettings(this)
    }
}
