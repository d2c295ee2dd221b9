/*
 * Implements the build-type repository by forwarding tokens and the chosen endpoint from
 * preference LiveData, wrapping the fixed ENDPOINTS array in a MutableLiveData, and writing
 * selections back into that preference.
 */
package ru.ralnotra.android.repository.buildtype.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.datasource.api.ENDPOINTS
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.repository.buildtype.api.BuildTypeRepository

class BuildTypeRepositoryImpl(
    mcDonalds: McDonalds,
    userPreferences: UserPreferences,
    private val appPreferences: AppPreferences
) : BuildTypeRepository {

    override val token: LiveData<String> = userPreferences.token
    override val pushToken: LiveData<String> = appPreferences.pushToken
    override val endpoints: LiveData<Array<String>> = MutableLiveData(ENDPOINTS)
    /**
     * Kept in AppPreferences.endpoint, which McDonaldsImpl reads as its base URL.
     */
    override val selectedEndpoint: LiveData<String> = appPreferences.endpoint
    /**
     * These are held only in memory, so each new instance starts with empty credentials and
     * logging off.
     */
    override var basicAuthLogin: String = ""
    override var basicAuthPassword: String = ""
    override var isHttpLogEnabled = false

    override fun selectEndpoint(endpoint: String) {
        // Assigning value directly must run on the main thread, and observers of selectedEndpoint
        // are notified because it is this same object.
        appPreferences.endpoint.value = endpoint
    }
}
