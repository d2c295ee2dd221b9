/*
 * Supplies a fixed SDK version string and a settable debug version name.
 */
package sid.sdk.auth.repo

object BuildConfigWrapper {
    val versionSDK: String
        get() {
            return "1.0.2"
        }
    var debugVersionName: String = ""
}
