/*
 * Holds a process-wide ticket stream: AuthSocialViewModel posts successful sign-in tickets to the
 * mutable one, and other code observes the read-only view.
 */
package ru.ralnotra.android.feature.auth.social

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.auth.SocialTicket

val _liveSocialTicket = MutableLiveData<Event<SocialTicket>>()

val liveSocialTicket: LiveData<Event<SocialTicket>> = _liveSocialTicket
