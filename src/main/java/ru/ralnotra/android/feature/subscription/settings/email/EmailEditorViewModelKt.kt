/*
 * Top-level channel carrying the saved email from EmailEditorViewModel. Writes stay internal, and
 * other code reads only the LiveData.
 */
@file:JvmName("EmailEditorViewModelKt")

package ru.ralnotra.android.feature.subscription.settings.email

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event

internal val _emailEditorSaveResultHandler = MutableLiveData<Event<String>>()

val emailEditorSaveResultHandler: LiveData<Event<String>>
    get() = _emailEditorSaveResultHandler
