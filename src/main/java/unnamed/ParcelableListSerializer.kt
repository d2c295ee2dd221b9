/*
 * Serializes a list of Parcelables only through BundleEncoder and BundleDecoder, storing it under
 * the current key of their bundle. Any other encoder or decoder throws IllegalArgumentException
 * naming the descriptor's serial name.
 */
package unnamed

import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ParcelableListSerializer :
    KSerializer<List<Parcelable>> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("kotlin.collections.List<android.os.Parcelable>")

    override fun serialize(encoder: Encoder, value: List<Parcelable>) {
        if (encoder is BundleEncoder) {
            encoder.bundle.putParcelableList(encoder.currentKey, value)
            return
        }
        throw IllegalArgumentException(
            unexpectedEncoder(descriptor.serialName, encoder),
        )
    }

    override fun deserialize(decoder: Decoder): ArrayList<Parcelable> {
        if (decoder is BundleDecoder) {
            // Reads the list stored under the decoder's currentKey, typed as Parcelable elements.
            return decoder.bundle.getParcelableList(decoder.currentKey, Parcelable::class)
        }
        throw IllegalArgumentException(
            unexpectedDecoder(descriptor.serialName, decoder),
        )
    }
}
