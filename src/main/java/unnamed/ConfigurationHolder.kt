/*
 * A view model that keeps a flag store and a tracker but declares no members of its own.
 */
package unnamed

class ConfigurationHolder(private val store: FlagStorage, private val logger: AnalyticsTracker) : BaseViewModel() {
}
