/*
 * Wraps a linked set in MutableLiveData and exposes that same LiveData under a second name.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class ObservableSetHolder {
    val backingSet = linkedSetOf<Any>()
    val mutableSet = MutableLiveData<Set<Any>>(backingSet)
    val observableSet = mutableSet
}
