package unnamed

/**
 * Passes tracker and name through unchanged to ScreenTrackingViewModel.
 */
class BaseViewModel(tracker: AnalyticsTracker, name: String) : ScreenTrackingViewModel(tracker, name)
