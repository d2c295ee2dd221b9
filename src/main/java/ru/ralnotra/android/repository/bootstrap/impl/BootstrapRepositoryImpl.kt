/*
 * Implements the repository by reading each LiveData from AppPreferences once, at construction,
 * and exposing that object unchanged.
 */
package ru.ralnotra.android.repository.bootstrap.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.repository.bootstrap.api.BootstrapRepository

class BootstrapRepositoryImpl(prefs: AppPreferences) :
        BootstrapRepository {

    /**
     * The preference value is exposed under the narrower read-only LiveData type.
     */
    override val bootstrapVersion: LiveData<Long> = prefs.lastBootstrapVersion
    override val onboardingPosition: MutableLiveData<Int> = prefs.onboardingPosition
    override val isFirstLaunch: MutableLiveData<Boolean> = prefs.isFirstLaunch
    override val lastMonopolyVersion: MutableLiveData<Int> = prefs.lastMonopolyVersion
}
