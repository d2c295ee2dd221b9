/*
 * A no-op suspend block run with a ScrollScope receiver.
 */
package unnamed

val stopScrollCoroutine: suspend ScrollScope.() -> Unit = {}
