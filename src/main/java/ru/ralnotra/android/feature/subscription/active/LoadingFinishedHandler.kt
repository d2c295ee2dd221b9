/*
 * Clears the loading flag by setting the mediator to false for any incoming list, including null.
 */
package ru.ralnotra.android.feature.subscription.active

import androidx.lifecycle.MediatorLiveData

import ru.ralnotra.android.common.model.IDetail

internal class LoadingFinishedHandler(
    private val data: MediatorLiveData<Boolean>
) : (List<IDetail>?) -> Unit {

    override fun invoke(list: List<IDetail>?) {
        data.value = false
    }
}
