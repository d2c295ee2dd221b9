/*
 * Wraps the consent flags object as the sole field of a payload.
 */
package ru.ralnotra.android.datasource.api.model.consents

data class ConsentsDto(
    val consents: ConsentsFieldsDto
)
