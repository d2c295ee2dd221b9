/*
 * Sets the loading flag to true for any subscription id, including null.
 */
package ru.ralnotra.android.feature.subscription.active

import androidx.lifecycle.MediatorLiveData

internal class LoadingStartedHandler(
    private val data: MediatorLiveData<Boolean>
) : (String?) -> Unit {

    override fun invoke(subscriptionId: String?) {
        data.value = true
    }
}
