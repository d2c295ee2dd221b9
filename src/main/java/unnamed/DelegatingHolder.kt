/*
 * TargetHolder implementation that stores a HoverEnterTarget delegate and declares no members of
 * its own.
 */
package unnamed

class DelegatingHolder(private val delegate: HoverEnterTarget) : TargetHolder
