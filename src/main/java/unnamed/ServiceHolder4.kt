package unnamed

/**
 * Only holds the tracker passed in and adds no behaviour.
 */
class ServiceHolder4(val dependency: AnalyticsTracker)
