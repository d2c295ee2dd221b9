/*
 * Holds one OffsetDateTime that kotlinx serialization writes as an ISO offset string.
 */
package ru.evtatia.sdk.auth.api.deserializer

import org.threeten.bp.OffsetDateTime

import kotlinx.serialization.Serializable

@Serializable
data class WrappedOffsetDateTime(
    @Serializable(with = OffsetDateTimeSerializer::class)
    val value: OffsetDateTime
)
