/*
 * Describes HashSet for serialization as a list-like type under a fixed serial name.
 */
package unnamed

internal class HashSetDescriptor(elementDescriptor: SerialDescriptor) : ListLikeDescriptor(elementDescriptor) {

    override val serialName: String
        get() = SERIAL_NAME

    companion object {
        const val SERIAL_NAME: String = "kotlin.collections.HashSet"
    }
}
