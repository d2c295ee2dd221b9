/*
 * Analytics class that passes its tracker and screen name to AnalyticsBase and adds no members of
 * its own.
 */
package unnamed

class OrderAnalytics constructor(tracker: AnalyticsTracker, screenName: String) :
        AnalyticsBase(tracker, screenName)
