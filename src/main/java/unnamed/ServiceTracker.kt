/*
 * An event tracker whose user-id and lifecycle hooks do nothing; trackEvent only stringifies
 * fields in debug.
 */
package unnamed

class ServiceTracker : AppsFlyerEventTracker() {

    override fun setUserId(userId: String?) {
    }

    override fun start() {
    }

    override fun stop() {
    }

    override fun trackEvent(eventName: String, customFields: Map<String, Any?>?) {
        if (isDebug) {
            customFields.toString()
        }
    }
}
