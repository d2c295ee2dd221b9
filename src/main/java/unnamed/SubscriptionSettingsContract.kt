/*
 * Marker contract for subscription settings that adds nothing beyond ReplaceCartMarker.
 */
package unnamed

interface SubscriptionSettingsContract : ReplaceCartMarker
