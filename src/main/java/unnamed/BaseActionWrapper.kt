package unnamed

/**
 * Passes tracker and name through unchanged to BaseViewModel2.
 */
class BaseViewModel(tracker: AnalyticsTracker, name: String) : BaseViewModel2(tracker, name)
