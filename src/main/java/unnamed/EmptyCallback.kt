/*
 * Callback whose start and stop hooks do nothing and which always reports itself cancelled.
 */
package unnamed

internal class EmptyCallback : Callback {
	override fun onStart(target: CallbackTarget) {}
	override fun onStop(target: CallbackTarget) {}
	override val isCancelled: Boolean
		get() = true

	companion object {
		@JvmField
		val INSTANCE = EmptyCallback()

		@JvmField
		val OTHER_INSTANCE = EmptyCallback()
	}
}
