/*
 * User identity for the chat service. The id may be null, but transport and name are required.
 */
package ru.ralnotra.android.datasource.api.model.request

data class OmnivoxUserRequest(
    private var id: String?,
    private var transport: String,
    private var name: String,
)
