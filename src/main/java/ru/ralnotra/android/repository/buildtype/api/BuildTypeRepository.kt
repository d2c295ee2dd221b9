/*
 * Contract exposing tokens, the endpoint list and the chosen endpoint as observable LiveData,
 * alongside mutable basic-auth and HTTP-logging settings.
 */
package ru.ralnotra.android.repository.buildtype.api

import androidx.lifecycle.LiveData

interface BuildTypeRepository {
    val token: LiveData<String>
    val pushToken: LiveData<String>
    val endpoints: LiveData<Array<String>>
    val selectedEndpoint: LiveData<String>
    var basicAuthLogin: String
    var basicAuthPassword: String
    var isHttpLogEnabled: Boolean

    fun selectEndpoint(endpoint: String)
}
