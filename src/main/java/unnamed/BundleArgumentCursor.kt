/*
 * Reads navigation arguments out of a Bundle for a decoder. readCount walks the descriptor's
 * element names in order and stops at the next one present in the bundle. The value readers then
 * parse the current key with its registered parser.
 */
package unnamed

import android.os.Bundle

internal class BundleArgumentCursor(
    bundle: Bundle,
    args: LinkedHashMap<String, Any?>,
) : AbstractCodec(6) {

    var currentIndex = -1

    var currentKey = ""

    override val rootNode: SerializersModuleImpl = TypedValueCache.instance

    val arguments = ArgumentHolder(bundle, args)

    /**
     * Each call resumes after currentIndex; with names a, b, c and only a and c in the bundle,
     * calls return 0, then 2, then -1.
     */
    override fun readCount(descriptor: Range): Int {
        var index = currentIndex
        while (index + 1 < descriptor.size()) {
            val name = descriptor.getElementName(++index)
            if (arguments.bundleArgs.containsKey(name)) {
                currentIndex = index
                currentKey = name
                return index
            }
        }
        return -1
    }

    override fun <T> readObject(deserializer: DeserializationStrategy<T>): T = getCurrentArgValue() as T

    fun getCurrentArgValue(): Any = arguments.parsers[currentKey]?.parse(arguments.bundleArgs, currentKey)
        ?: ArgumentErrors.fail(currentKey, "Unexpected null value for non-nullable argument ")

    /**
     * True only when a parser exists for the key and it yields non-null.
     */
    override fun hasCurrentValue(): Boolean =
        arguments.parsers[currentKey]?.parse(arguments.bundleArgs, currentKey) != null

    override fun decodeUntypedValue(): Any? = getCurrentArgValue()

    override fun readNested(descriptor: Range): ValueDecoder {
        if (descriptor.isSingleKey()) {
            currentKey = descriptor.getElementName(0)
            currentIndex = 0
        }
        return this
    }
}
