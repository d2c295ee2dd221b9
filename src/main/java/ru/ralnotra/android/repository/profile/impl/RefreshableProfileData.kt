/*
 * Decides whether a cached value is served as it is or reloaded from the repository's profile
 * response source. Callers share a boolean flag to request a reload, and a null value also forces
 * one. On reload, each response goes through the transform, and a null transform result becomes a
 * server error.
 */
package ru.ralnotra.android.repository.profile.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import kotlin.jvm.internal.Ref

import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.profile.ProfileResponse

class RefreshableProfileData<T>(
    private val needRefresh: Ref.BooleanRef,
    private val impl: ProfileRepositoryImpl,
    private val transform: (ProfileResponse) -> T?
) : (T?) -> LiveData<*>? {

    override fun invoke(value: T?): LiveData<*>? {
        // Reload the profile when nothing is cached yet or a refresh was requested
        return if (value == null || needRefresh.element) {
            // The flag is cleared before mapping, so one request causes only one reload.
            needRefresh.element = false
            impl.profileResponseSource.map { result ->
                when (result) {
                    is Result.Success -> {
                        val data = transform(result.data)
                        if (data != null) Result.Success(data) else Result.Error(IOFailure.ServerError)
                    }
                    is Result.Error -> result
                }
            }
        } else {
            // Wraps the cached value in a new LiveData that already holds a success.
            MutableLiveData<Result<T>>(Result.Success(value))
        }
    }
}
