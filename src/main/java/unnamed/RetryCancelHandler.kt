/*
 * Forwards a press to the host's controller only while the host has a current target; a release is
 * always forwarded.
 */
package unnamed

class RetryCancelHandler(
    val host: PressHost
) : PressCallback {
    override fun onPress() {
        if (host.currentTarget.get() != null) {
            host.controller.press()
        }
    }

    override fun onRelease() {
        host.controller.release()
    }
}
