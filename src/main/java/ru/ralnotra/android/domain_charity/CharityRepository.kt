/*
 * Declares charity data operations: updating the user email, one-shot fetches of state and of
 * transactions for a config, each wrapped in Result, and a cached state LiveData taking a
 * withRefresh flag.
 */
package ru.ralnotra.android.domain_charity

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.charity.CharityState
import ru.ralnotra.android.common.model.charity.CharityTransaction

interface CharityRepository {

    suspend fun updateUserEmail(
        email: String
    ): Result<String>

    suspend fun getCharity(): Result<CharityState>

    suspend fun getTransactions(
        configId: Long
    ): Result<List<CharityTransaction>>

    fun getCharityCached(
        withRefresh: Boolean
    ): LiveData<Result<CharityState>>

}
