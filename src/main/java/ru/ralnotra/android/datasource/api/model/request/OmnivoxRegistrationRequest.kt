/*
 * Body that registers a named client. Attributes default to an empty map and projectName defaults
 * to a fixed value.
 */
package ru.ralnotra.android.datasource.api.model.request

data class OmnivoxRegistrationRequest(
    private val attributes: Map<String, String> = emptyMap(),
    private val name: String,
    private val projectName: String = "Chat_VIT",
)
