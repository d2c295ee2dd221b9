/*
 * Holds a single BuildTypeRepository built at construction from the API client and both preference
 * stores, and exposes it only through the interface-typed field.
 */
package ru.ralnotra.android.repository.buildtype

import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.repository.buildtype.api.BuildTypeRepository
import ru.ralnotra.android.repository.buildtype.impl.BuildTypeRepositoryImpl

/**
 * Proxy для [BuildTypeRepository].
 */
class BuildTypeRepositoryProxy(mcDonalds: McDonalds,
                               preferences: UserPreferences,
                               appPreferences: AppPreferences) {

    /**
     * Built eagerly, once per proxy.
     */
    val repository: BuildTypeRepository =
            BuildTypeRepositoryImpl(mcDonalds, preferences, appPreferences)
}
