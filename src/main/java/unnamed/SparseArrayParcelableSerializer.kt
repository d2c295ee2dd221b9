/*
 * Saves and restores a SparseArray of Parcelable values under the current key of a Bundle-backed
 * encoder or decoder; any other kind goes to throwIllegalArgument with a message naming the
 * descriptor. On API 34 and later reading uses BundleApi34 with the Parcelable class, older
 * versions use the untyped getter, and a missing array ends in throwInvalidSavedState.
 */
package unnamed

import android.os.Build
import android.os.Parcelable
import android.util.SparseArray

object SparseArrayParcelableSerializer : ReadOnlyStateHolder<SparseArray<Parcelable>> {

    /**
     * The descriptor has no child elements; its name appears in both error messages.
     */
    override val descriptor: NamedRange = SerialDescriptors.create(
        "android.util.SparseArray<android.os.Parcelable>",
        arrayOf(),
    )

    override fun serialize(sa: ValueEncoder, value: SparseArray<Parcelable>) = when (sa) {
        is BundleEncoder -> sa.bundle.putSparseParcelableArray(sa.currentKey, value)
        else -> throwIllegalArgument(encoderErrorMessage(descriptor.name, sa))
    }

    override fun deserialize(ad: ValueDecoder): SparseArray<Parcelable> {
        return when (ad) {
            is BundleDecoder -> {
                val bundle = ad.bundle
                val key = ad.currentKey
                (
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        BundleApi34.getSparseParcelableArray(
                            bundle,
                            key,
                            Parcelable::class.java,
                        )
                    } else {
                        bundle.getSparseParcelableArray(key)
                    }
                    ) ?: throwInvalidSavedState(key)
            }
            else -> throwIllegalArgument(decoderErrorMessage(descriptor.name, ad))
        }
    }
}
