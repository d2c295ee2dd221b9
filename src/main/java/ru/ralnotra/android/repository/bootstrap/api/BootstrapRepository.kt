/*
 * Declares launch-related state as LiveData, where only the bootstrap version is read-only, plus a
 * constant BOOTSTRAP_VERSION of 20.
 */
package ru.ralnotra.android.repository.bootstrap.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

interface BootstrapRepository {

    companion object {
        const val BOOTSTRAP_VERSION = 20L
    }

    val bootstrapVersion: LiveData<Long>
    val onboardingPosition: MutableLiveData<Int>
    val isFirstLaunch: MutableLiveData<Boolean>
    val lastMonopolyVersion: MutableLiveData<Int>
}
