/*
 * Contract for user state: informer messages, plus authorization and migration flags, as LiveData.
 */
package ru.ralnotra.android.domain.user

import androidx.lifecycle.LiveData

interface UserRepository {

    val informer: LiveData<String>

    val isUserAuthorized: LiveData<Boolean>

    fun clearInformerData()

    val isMigrationDoneLive: LiveData<Boolean>
}
