/*
 * OfferViewModel subclass that only forwards analytics and the event prefix.
 */
package unnamed

class OrderingOfferViewModel(
    analytics: AnalyticsTracker,
    eventPrefix: String
) : OfferViewModel(analytics, eventPrefix)
