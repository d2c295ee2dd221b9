/*
 * Ignores both strings of the pair, so every pair that arrives sets Unit on the MediatorLiveData.
 */
package ru.ralnotra.android.repository.subscription.impl

import androidx.lifecycle.MediatorLiveData

class TriggerPairObserver(
    private val liveData: MediatorLiveData<Unit>,
) : Function1<Pair<String, String>, Unit> {

    override fun invoke(pair: Pair<String, String>) {
        liveData.value = Unit
    }
}
