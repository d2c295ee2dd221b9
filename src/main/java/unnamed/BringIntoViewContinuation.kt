/*
 * Requests bring-into-view with a null argument and suspends until the request returns.
 */
package unnamed

suspend fun BringIntoViewRequesterImpl.bringIntoView() {
    bringIntoView(null)
}
