/*
 * Implicit context receiver over a receiver type. Its label name is the optional custom label, and
 * toString prints the descriptor.
 */
package unnamed

internal class ContextWrapper2(
		descriptor: CanvasWrapper?,
		receiverType: KotlinType,
		private val customLabel: Name?,
		original: ReceiverValue?
) : AbstractKotlinType(receiverType, original), ImplicitContextReceiver {
	private val descriptor: CanvasWrapper? = descriptor
	override fun labelName(): Name? = customLabel
	override fun toString() = "Cxt { $descriptor }"
}
