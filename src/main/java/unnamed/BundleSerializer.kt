/*
 * Decodes a value of the requested type from a component's bundle and its node's argument values,
 * using the serializer for that type.
 */
@file:JvmName("BundleSerializer")

package unnamed

import androidx.core.os.bundleOf

fun <T : Any> decodeFromBundle(key: ComponentDecodingEntry, type: TypeDescriptor<*>): T {
    val bundle = key.bundleSource.bundle()
    // A missing bundle decodes as empty.
    val nullBundle = bundle ?:  bundleOf()
    val args = key.node.argumentMap().mapValues {
        it.value.value
    }
    val serializer = serializerFor(type)
    val decoder = BundleArgumentDecoder(nullBundle, args)
    @Suppress("UNCHECKED_CAST")
    return serializer.deserialize(decoder) as T
}
