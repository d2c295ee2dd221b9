/*
 * Deserializes a nullable IBinder only from a BundleDecoder, reading the binder stored under its
 * current key.
 */
package unnamed

import android.os.IBinder

object IBinderSerializer : ReadOnlyStateHolder<IBinder?> {
    override val descriptor: SerialDescriptor = SerialDescriptorFactory.buildClassDescriptor("android.os.IBinder", emptyArray<Range>())

    override fun deserialize(decoder: ValueDecoder): IBinder? {
        return when (decoder) {
            is BundleDecoder -> {
                val key = decoder.currentKey
                // A missing binder goes to SavedStateUtils.throwInvalidSavedState with that key.
                decoder.bundle.getBinder(key) ?: SavedStateUtils.throwInvalidSavedState(key)
            }
            else -> {
                // Any other decoder is reported as a descriptor mismatch through
                // ErrorThrower.throwIllegalArgument.
                ErrorThrower.throwIllegalArgument(DescriptorErrors.mismatch(descriptor.serialName, decoder))
                null
            }
        }
    }
}
