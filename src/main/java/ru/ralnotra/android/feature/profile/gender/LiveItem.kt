/*
 * Top-level gender selection: the bottom list writes the mutable holder, and observers read the
 * read-only view.
 */
package ru.ralnotra.android.feature.profile.gender

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event

val _liveGender = MutableLiveData<Event<String>>()
val liveGender : LiveData<Event<String>> = _liveGender
