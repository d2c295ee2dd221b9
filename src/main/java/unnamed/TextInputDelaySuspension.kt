/*
 * Suspends on delay(300L), then calls onDelayElapsed with a null argument.
 */
package unnamed

private suspend fun TextInputCallback.textInputDelaySuspension() {
    delay(300L)
    this.onDelayElapsed(null)
}
