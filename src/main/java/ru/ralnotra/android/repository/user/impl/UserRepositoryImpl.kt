/*
 * Exposes user state straight from UserPreferences. The three observable values are the objects
 * the preferences hold, so observers see preference changes directly, and clearing the informer
 * writes null into that same shared holder.
 */
package ru.ralnotra.android.repository.user.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.domain.user.UserRepository

class UserRepositoryImpl(
    private val preferences: UserPreferences
) : UserRepository {

    override val isUserAuthorized: LiveData<Boolean> = preferences.isUserAuthorized

    override val informer = preferences.informer

    override val isMigrationDoneLive = preferences.isMigrationDoneLive

    override fun clearInformerData() {
        preferences.informer.value = null
    }
}
