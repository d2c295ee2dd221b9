/*
 * Order screen ViewModel that merges an event-triggered reload and a load built with liveData into
 * one MediatorLiveData. Two further mediators derive their values from that merged source, and a
 * separate mediator follows a query. Sources only deliver while a mediator reading them has active
 * observers.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import kotlinx.coroutines.Job
import ru.ralnotra.android.common.coupling.Event

class OrderViewModel(val codec: StringCodec, val store: StoreHolder) : ViewModel() {

    var pendingJob: Job? = null
    val eventLiveData = MutableLiveData<Event<Unit>>()
    val enabledLiveData = MutableLiveData(true)
    val mediatorA: MediatorLiveData<Any?>
    val mediatorB: MediatorLiveData<Any?>

    init {
        val source = MediatorLiveData<Any?>()
        val updater = MediatorUpdater(this, source)
        // Each new event value switches to a fresh LiveData from SwitchMapFunction, dropping the
        // previous one.
        val events = eventLiveData.switchMap(SwitchMapFunction(this, 2))
        source.addSource(events, FunctionObserverAdapter(UpdaterCallback(updater)))
        // LoadBlock starts when this liveData becomes active and runs in LoadContext.context.
        val loaded = liveData(LoadContext.context, block = LoadBlock(codec, null))
        source.addSource(loaded, FunctionObserverAdapter(SourceCallback(updater, 2)))

        val forwardedA = MediatorLiveData<Any?>()
        forwardedA.addSource(source, FunctionObserverAdapter(ValueForwarder(forwardedA, 3)))
        mediatorA = forwardedA

        val forwardedB = MediatorLiveData<Any?>()
        forwardedB.addSource(source, FunctionObserverAdapter(StatusForwarder(forwardedB, 2)))
        mediatorB = forwardedB
    }

    val query = MutableLiveData<String>()
    val resultLiveData: MediatorLiveData<Any?>

    /**
     * Must stay below the query declaration: initializers and init blocks run in source order, and
     * this block reads query.
     */
    init {
        val queried = query.switchMap(QuerySwitchFunction(this, 1))
        val result = MediatorLiveData<Any?>()
        result.addSource(queried, FunctionObserverAdapter(ResultForwarder(result, 3)))
        resultLiveData = result
    }

}
