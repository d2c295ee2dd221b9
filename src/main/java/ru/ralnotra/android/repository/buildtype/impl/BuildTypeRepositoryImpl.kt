package ru.ralnotra.android.repository.buildtype.impl

import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.repository.buildtype.api.BuildTypeRepository

class BuildTypeRepositoryImpl(
    mcDonalds: McDonalds,
    userPreferences: UserPreferences,
    appPreferences: AppPreferences
) : BuildTypeRepository {

    init {
        TODO()
    }

    override val token: Nothing = TODO()
    override val pushToken: Nothing = TODO()
    override val endpoints: Nothing = TODO()
    override val selectedEndpoint: Nothing = TODO()
    /**
     * Credentials start empty and HTTP logging starts off until a caller sets them.
     */
    override var basicAuthLogin: String = ""
    override var basicAuthPassword: String = ""
    override var isHttpLogEnabled = false

    override fun selectEndpoint(endpoint: String): Nothing = TODO()
}
