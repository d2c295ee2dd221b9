/*
 * Marks bound data as stale by posting Unit to the given MediatorLiveData on every Boolean change,
 * ignoring the value itself.
 */
package ru.ralnotra.android.feature.ordering.catalog

import androidx.lifecycle.MediatorLiveData

private class InvalidateBoundDataHandler(
    private val data: MediatorLiveData<Unit>
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        data.value = Unit
    }

}
