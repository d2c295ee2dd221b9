/*
 * Turns one LiveData emission into the result of a suspended coroutine: the first change it
 * observes resumes the continuation with that value.
 */
package ru.ralnotra.android.repository.profile.impl

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import ru.ralnotra.android.common.model.profile.SocialNetworks

class SocialNetworksObserver constructor(
    private val source: MutableLiveData<SocialNetworks>,
    private val continuation: Continuation<SocialNetworks?>
) : Observer<SocialNetworks> {

    override fun onChanged(socialNetworks: SocialNetworks) {
        // Detaching before resuming stops later changes from resuming the same continuation again,
        // which would throw.
        source.removeObserver(this)
        continuation.resume(socialNetworks)
    }
}
