/*
 * Maps threeten OffsetDateTime to and from a JSON string for kotlinx serialization, using the ISO
 * offset format both ways, so a written value reads back with its offset kept.
 */
package ru.evtatia.sdk.auth.api.deserializer

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

class OffsetDateTimeSerializer : KSerializer<OffsetDateTime> {
    override val descriptor = PrimitiveSerialDescriptor("OffsetDateTime", PrimitiveKind.STRING)

    /**
     * Text without an offset, or otherwise outside the ISO format, makes parse throw.
     */
    override fun deserialize(decoder: Decoder): OffsetDateTime =
        OffsetDateTime.parse(decoder.decodeString(), DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    override fun serialize(encoder: Encoder, value: OffsetDateTime) =
        encoder.encodeString(value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
}
