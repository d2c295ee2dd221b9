/*
 * Holds two one-shot event streams, each exposed through a throttled LiveData built in
 * viewModelScope, and a lazily created observer that is stopped when the view model is cleared.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver
import ru.ralnotra.android.common.coupling.throttleNavigationEvent

class EventViewModel : ViewModel() {
   val navigationEvents: MutableLiveData<Event<Unit>> = MutableLiveData()
   val throttledNavigationEvents: LiveData<Event<Unit>> =
      navigationEvents.throttleNavigationEvent(viewModelScope)
   val secondaryEvents: MutableLiveData<Event<Unit>> = MutableLiveData()
   val throttledSecondaryEvents: LiveData<Event<Unit>> =
      secondaryEvents.throttleNavigationEvent(viewModelScope)
   /**
    * NONE mode skips locking, so this must first be read from a single thread.
    */
   val eventObserver: SkipUnconsumedOneShotEventObserver<Unit> by lazy(LazyThreadSafetyMode.NONE) {
      WelcomeBonusEventObserver(this)
   }

   override fun onCleared() {
      // Reading eventObserver here creates it if nothing has used it yet.
      eventObserver.stopObserve()
      super.onCleared()
   }
}
