/*
 * Holds one AnalyticsTracker as a read-only dependency, with no other behavior.
 */
package unnamed

class AnalyticsTrackerHolder(val dependency: AnalyticsTracker)
