package unnamed

/**
 * Property reference whose get reads value from the receiver, which must be a ValueHolder or the
 * cast throws.
 */
class StateValuePropertyReference(
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int
) : PropertyReferenceBase(receiver, owner, name, signature, flags) {
    override fun get() = (receiver as ValueHolder<*>).value
}
