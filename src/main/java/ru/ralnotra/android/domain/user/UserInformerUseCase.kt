/*
 * Wraps the repository's informer message LiveData and lets callers clear it through
 * clearInformerData.
 */
package ru.ralnotra.android.domain.user

import androidx.lifecycle.LiveData

import javax.inject.Inject

class UserInformerUseCase @Inject constructor(
    private val userRepo: UserRepository
) {
    val liveData: LiveData<String>
        get() = userRepo.informer

    fun clearData() {
        userRepo.clearInformerData()
    }
}
