/*
 * Wraps a DelegateTarget so it can be passed wherever a DelegateMarker is expected.
 */
package unnamed

class DelegateWrapper(val delegate: DelegateTarget) : DelegateMarker
