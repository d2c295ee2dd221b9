/*
 * Suspends until the LiveData yields its first value, then returns it.
 */
package ru.ralnotra.android.app.core.presentation.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first

suspend fun observeFirstValue(data: LiveData<Boolean
>): Boolean {
    return data.asFlow().first()
}
