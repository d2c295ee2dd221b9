/*
 * Holds shared serial descriptors for CharSequence, Parcelable, Serializable and IBinder values in
 * polymorphic, array, list and map-entry forms. All of them are built once, when the object is
 * first accessed, so callers reuse them instead of rebuilding serializers.
 */
package unnamed

import android.os.IBinder
import android.os.Parcelable
import java.io.Serializable

internal object SerializerDescriptors {

    /**
     * Each polymorphic descriptor comes from a fresh PolymorphicTypeSerializer; only its
     * descriptor is kept.
     */
    val polymorphicCharSequenceDescriptor = PolymorphicTypeSerializer(CharSequence::class).descriptor

    val polymorphicParcelableDescriptor = PolymorphicTypeSerializer(Parcelable::class).descriptor

    val polymorphicJavaSerializableDescriptor = PolymorphicTypeSerializer(Serializable::class).descriptor

    val polymorphicIBinderDescriptor = PolymorphicTypeSerializer(IBinder::class).descriptor

    /**
     * Array descriptors pair the element class with either the value serializer or a polymorphic
     * one, and the two forms are kept as separate fields.
     */
    val parcelableArrayDescriptor =
        SerializerFactories.array(Parcelable::class, ParcelableValueSerializer).arrayDescriptor

    val polymorphicParcelableArrayDescriptor =
        SerializerFactories.array(Parcelable::class, PolymorphicTypeSerializer(Parcelable::class)).arrayDescriptor

    /**
     * List descriptors wrap an element descriptor directly, with no element class needed.
     */
    val parcelableListDescriptor = ListDescriptor(ParcelableValueSerializer.descriptor)

    val polymorphicParcelableListDescriptor =
        ListDescriptor(PolymorphicTypeSerializer(Parcelable::class).descriptor)

    val charSequenceArrayDescriptor =
        SerializerFactories.array(CharSequence::class, CharSequenceValueSerializer).arrayDescriptor

    val polymorphicCharSequenceArrayDescriptor =
        SerializerFactories.array(CharSequence::class, PolymorphicTypeSerializer(CharSequence::class)).arrayDescriptor

    val charSequenceListDescriptor = ListDescriptor(CharSequenceValueSerializer.descriptor)

    val polymorphicCharSequenceListDescriptor =
        ListDescriptor(PolymorphicTypeSerializer(CharSequence::class).descriptor)

    /**
     * Entry descriptors wrap a value serializer in ValueContainer.Entry. The last one uses a list
     * of polymorphic Parcelables as the entry value.
     */
    val parcelableEntryDescriptor =
        ValueContainer.Entry.serializer(ParcelableValueSerializer).descriptor

    val polymorphicParcelableEntryDescriptor =
        ValueContainer.Entry.serializer(PolymorphicTypeSerializer(Parcelable::class)).descriptor

    val polymorphicParcelableListEntryDescriptor =
        ValueContainer.Entry.serializer(
            SerializerFactories.list(PolymorphicTypeSerializer(Parcelable::class))
        ).descriptor
}
