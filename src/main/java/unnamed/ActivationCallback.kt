/*
 * Marker interface that adds nothing beyond ReplaceCartMarker.
 */
package unnamed

interface ActivationCallback : ReplaceCartMarker
