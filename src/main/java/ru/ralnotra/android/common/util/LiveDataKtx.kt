/*
 * Derives new LiveData from existing ones: it combines several sources, rate-limits changes,
 * filters and maps values, and reads a single value from coroutines. Most operators create a
 * MediatorLiveData and register each upstream with addSource. They keep their counters, jobs and
 * latest values in local variables captured by those observer lambdas, so each returned LiveData
 * has its own state. Mediator-based operators observe upstreams only while the result has active
 * observers. The coroutine-based ones set values on whatever thread the scope passed to them
 * dispatches to.
 */
package ru.ralnotra.android.common.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first

/**
 * Shared scope used by buffered to register its forever-observer on the main thread. SupervisorJob
 * keeps one failed child from cancelling the scope, and Main.immediate runs the block at once when
 * already on the main thread.
 */
private val liveDataScopeMain = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

/**
 * Counters start at -1 and each observer increments its own, so a value is produced only once
 * every source has delivered at least once. Example: this emits (v1 = 0, v2 still -1, nothing is
 * produced), then source emits (v2 = 0, v1 >= 0), and the combiner gets this.value and the new
 * value. After that, a change on either side recomputes at once.
 */
inline fun <T, S, R> LiveData<T>.combineWith(source: LiveData<S>, crossinline combiner: (T?, S?) -> R): LiveData<R> {
    return MediatorLiveData<R>().also { result ->
        var v1 = -1
        var v2 = -1
        result.addSource(this) {
            v1++
            if (v2 >= 0) result.value = combiner(it, source.value)
        }
        result.addSource(source) {
            v2++
            if (v1 >= 0) result.value = combiner(this.value, it)
        }
    }
}

/**
 * Same counter rule with three sources. The first result appears when the last of the three
 * delivers its first value, and each later change calls combiner with the other two sources'
 * current values.
 */
inline fun <T, S, E, R> LiveData<T>.combineWith(
    source1: LiveData<S>,
    source2: LiveData<E>,
    crossinline combiner: (T?, S?, E?) -> R
): LiveData<R> {
    return MediatorLiveData<R>().also { result ->
        var v0 = -1
        var v1 = -1
        var v2 = -1
        result.addSource(this) {
            v0++
            if (v1 >= 0 && v2 >= 0) result.value = combiner(it, source1.value, source2.value)
        }
        result.addSource(source1) {
            v1++
            if (v0 >= 0 && v2 >= 0) result.value = combiner(this.value, it, source2.value)
        }
        result.addSource(source2) {
            v2++
            if (v0 >= 0 && v1 >= 0) result.value = combiner(this.value, source1.value, it)
        }
    }
}

/**
 * Four-source form of the counter rule. A counter that stays -1 because its source never delivers
 * keeps the result unset.
 */
inline fun <T, S, E, D, R> LiveData<T>.combineWith(
    source1: LiveData<S>,
    source2: LiveData<E>,
    source3: LiveData<D>,
    crossinline combiner: (T?, S?, E?, D?) -> R
): LiveData<R> {
    return MediatorLiveData<R>().also { result ->
        var v0 = -1
        var v1 = -1
        var v2 = -1
        var v3 = -1
        result.addSource(this) {
            v0++
            if (v1 >= 0 && v2 >= 0 && v3 >= 0) result.value =
                combiner(it, source1.value, source2.value, source3.value)
        }
        result.addSource(source1) {
            v1++
            if (v0 >= 0 && v2 >= 0 && v3 >= 0) result.value =
                combiner(this.value, it, source2.value, source3.value)
        }
        result.addSource(source2) {
            v2++
            if (v0 >= 0 && v1 >= 0 && v3 >= 0) result.value =
                combiner(this.value, source1.value, it, source3.value)
        }
        result.addSource(source3) {
            v3++
            if (v0 >= 0 && v1 >= 0 && v2 >= 0) result.value =
                combiner(this.value, source1.value, source2.value, it)
        }
    }
}

/**
 * Unlike the shorter forms, the combiner takes non-null parameter types. Values are pulled from
 * the list by position, in the order the sources are passed, and cast unchecked to the expected
 * types.
 */
inline fun <T, S, E, D, F, R> LiveData<T>.combineWith(
    source1: LiveData<S>,
    source2: LiveData<E>,
    source3: LiveData<D>,
    source4: LiveData<F>,
    crossinline combiner: (T, S, E, D, F) -> R
): LiveData<R> = MediatorLiveDataCombiner(this, source1, source2, source3, source4) {
    combiner(it.typedValue(0), it.typedValue(1), it.typedValue(2), it.typedValue(3), it.typedValue(4))
}

/**
 * PublishedApi lets public inline functions call this internal helper. The cast to the erased T is
 * not checked here, so a mismatched type fails later, where the value is used.
 */
@Suppress("UNCHECKED_CAST")
@PublishedApi
internal fun <T> List<LiveData<*>>.typedValue(index: Int): T = this[index].value as T

/**
 * Each change removes the pending runnable and posts it again on the main looper, so only a pause
 * of duration ms lets a value through. The runnable reads this.value when it fires, so it
 * publishes the latest value. Example with 1000 ms: changes at 0, 400 and 800 ms give one emission
 * at about 1800 ms.
 */
fun <T> LiveData<T>.debounce(duration: Long = 1000L) = MediatorLiveData<T>().also { mld ->
    val handler = Handler(Looper.getMainLooper())
    val runnable = Runnable { mld.value = this.value }
    mld.addSource(this) {
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, duration)
    }
}

/**
 * postValue lets the launched coroutine run on any dispatcher of coroutineScope; the value is
 * applied on the main thread afterwards.
 */
fun <T> LiveData<T>.throttle(coroutineScope: CoroutineScope, delayInMs: Long): MediatorLiveData<T> {
    val result = MediatorLiveData<T>()
    var latestValue: T? = null
    var delayJob: Job? = null

    result.addSource(this) { value ->
        latestValue = value
        // Only one delayed post is pending at a time. Changes within the delay update the value it
        // posts, so three changes within the delay post the latest value once.
        if (delayJob?.isActive != true) {
            delayJob = coroutineScope.launch {
                delay(delayInMs)
                @Suppress("UNCHECKED_CAST")
                result.postValue(latestValue as T)
            }
        }
    }
    return result
}

/**
 * Passes a value through at once, then opens a window of duration ms with a coroutine that only
 * delays. Values arriving while that job is active are dropped, not delayed. Example with 1000 ms:
 * changes at 0, 300 and 1200 ms emit the first and the third.
 */
fun <T> LiveData<T>.throttleFirst(coroutineScope: CoroutineScope, duration: Long = 1000L): LiveData<T> {
    val result = MediatorLiveData<T>()

    var delayJob: Job? = null

    result.addSource(this) { value ->
        if (delayJob?.isActive != true) {
            result.value = value
            delayJob = coroutineScope.launch {
                delay(duration)
            }
        }
    }

    return result
}

/**
 * Like throttle, but the end of the window uses setValue, so coroutineScope must dispatch on the
 * main thread. It emits only the last value seen during each window, at the window's end.
 */
fun <T> LiveData<T>.throttleLast(coroutineScope: CoroutineScope, duration: Long = 1000L): MediatorLiveData<T> {
    val result = MediatorLiveData<T>()

    var lastValue: T? = null

    var delayJob: Job? = null

    result.addSource(this) { value ->
        lastValue = value
        if (delayJob?.isActive != true) {
            delayJob = coroutineScope.launch {
                delay(duration)
                result.setValue(lastValue)
            }
        }
    }

    return result
}

/**
 * Each change cancels the pending job and starts a new one carrying that change's value. A value
 * is therefore emitted only after duration ms pass with no further change, and setValue again
 * requires a main-thread scope.
 */
fun <T> LiveData<T>.throttleWithTimeout(coroutineScope: CoroutineScope, duration: Long = 1000L): MediatorLiveData<T> {
    val result = MediatorLiveData<T>()

    var delayJob: Job? = null

    result.addSource(this) { value ->
        delayJob?.cancel()
        delayJob = coroutineScope.launch {
            delay(duration)
            result.setValue(value)
        }
    }

    return result
}

/**
 * Values that fail the predicate are skipped without clearing the mediator, which keeps the last
 * value that passed.
 */
fun <T> LiveData<T>.filter(predicate: (T) -> Boolean): LiveData<T> {
    val mediator = MediatorLiveData<T>()

    mediator.addSource(this) {
        if (predicate(it)) {
            mediator.value = it
        }
    }

    return mediator
}

@Suppress("UNCHECKED_CAST")
inline fun <reified I> LiveData<*>.filterInstance(): LiveData<I> {
    return filter { it is I } as LiveData<I>
}

/**
 * Null values are dropped, so every value emitted is non-null. A source holding null leaves the
 * result unset or at its previous value.
 */
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<T?>.filterNotNull(): LiveData<T> {
    return filter { it != null } as LiveData<T>
}

/**
 * creator or default is called again on every Boolean emission, and switchMap moves to the
 * LiveData it returns.
 */
fun <T> LiveData<Boolean>.switchMapOrElse(default: () -> LiveData<T>, creator: () -> LiveData<T>): LiveData<T> {
    return switchMap { if (it) creator() else default() }
}

/**
 * For false, a fresh MutableLiveData holding default is created each time, so the result emits
 * default again on every false.
 */
fun <T> LiveData<Boolean>.switchMapOrDefault(default: T, creator: () -> LiveData<T>): LiveData<T> {
    return switchMap { if (it) creator() else MutableLiveData<T>(default) }
}

/**
 * The observer removes itself before calling onValue, so onValue runs at most once, even if
 * onValue changes the source. If the owner is destroyed before any value arrives, LiveData removes
 * the observer and onValue is never called.
 */
inline fun <T> LiveData<T>.observeSingleValue(
    lifecycleOwner: LifecycleOwner,
    crossinline onValue: (T) -> Unit
): Unit = observe(
    lifecycleOwner,
    object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            onValue(value)
        }
    })

/**
 * Returns null if no value arrives within timeMillis. withTimeoutOrNull returns null at once for a
 * timeMillis of zero or less, which includes the default.
 */
suspend inline fun <T> LiveData<T>.suspendObserveSingleValueTimed(timeMillis: Long = 0): T? =
    withTimeoutOrNull(timeMillis) { asFlow().first() }

/**
 * asFlow emits the current value if one is set, so this returns at once for an initialised
 * LiveData and otherwise suspends until the first value.
 */
suspend inline fun <T> LiveData<T>.suspendObserveSingleValueForever(): T = asFlow().first()

/**
 * block runs for each value only while the returned LiveData is observed; the value itself is
 * passed on unchanged.
 */
fun <T> LiveData<out T>.onNext(block: (T) -> Unit) = map {
    block.invoke(it)
    it
}

/**
 * Values are compared with equals, so an equal value causes no emission. Like any setValue, this
 * must be called on the main thread.
 */
fun <T> MutableLiveData<T>.setDistinctValue(newValue: T) {
    if (value != newValue) value = newValue
}

/**
 * The check reads the value already set, not one still waiting from an earlier postValue, so two
 * quick posts are both compared against the same old value.
 */
fun <T> MutableLiveData<T>.postDistinctValue(newValue: T) {
    if (value != newValue) postValue(newValue)
}

/**
 * Each input starts a new liveData builder that runs transform in coroutineContext. Once a newer
 * input arrives, switchMap stops observing the older builder, so its result is not delivered.
 */
fun <T, R> LiveData<T>.mapSuspend(
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
    transform: suspend (T) -> R
): LiveData<R> = switchMap {
    liveData(coroutineContext) {
        emit(transform(it))
    }
}

/**
 * Every change the observer sees is queued in the channel and re-emitted one by one from the
 * returned liveData, so queued values are not collapsed into the latest one. With a bounded
 * capacity, trySend fails when the buffer is full and that value is lost.
 */
fun <T> LiveData<T>.buffered(capacity: Int = Channel.UNLIMITED): LiveData<T> {
    val channel = Channel<T>(capacity)
    val observer = Observer<T> { channel.trySend(it) }
    // observeForever must be called on the main thread, hence the launch on the main scope. The
    // source stays observed whether or not the result is.
    liveDataScopeMain.launch { observeForever(observer) }
    return liveData {
        for (data in channel) {
            emit(data)
        }
    }
}

/**
 * Without timedFirstCalculate, the first value is calculated at once. After that, each calculation
 * waits for the next multiple of the period on the epoch clock.
 */
fun <T> timedLiveData(
    time: Long = 1,
    timeUnit: TimeUnit = TimeUnit.MINUTES,
    timedFirstCalculate: Boolean = false,
    calculate: suspend () -> T
) = liveData {
    val millis = timeUnit.toMillis(time)
    if (timedFirstCalculate) {
        // Waits until 1 ms past the next boundary. Example with 1 minute: millis is 60000, and if
        // now % 60000 is 15000 the wait is 45001 ms.
        delay(millis - System.currentTimeMillis() % millis + 1)
    }
    emit(calculate())
    // Loops until the liveData builder's coroutine is cancelled.
    while (true) {
        delay(millis - System.currentTimeMillis() % millis + 1)
        emit(calculate())
    }
}

/**
 * Sets the value again even when function is null, so observers are notified with an unchanged
 * value. A null value is left alone. Main thread only.
 */
fun <T> MutableLiveData<T>.reEmit(function: ((T) -> T)? = null) {
    val value = this.value
    if (value != null) {
        this.value = if (function != null) function(value) else value
    }
}

/**
 * Reads the value on the main thread, then runs function in the caller's context and posts the
 * result, so it can be called from any thread.
 */
suspend fun <T> MutableLiveData<T>.reEmitSafe(function: ((T) -> T)? = null) {
    val value = withContext(Dispatchers.Main.immediate) {
        this@reEmitSafe.value
    }
    if (value != null) {
        this.postValue(if (function != null) function(value) else value)
    }
}

fun <T> live(value: T): LiveData<T> = MutableLiveData(value)

/**
 * Switches to the main thread for the read, suspending the caller if it is running elsewhere.
 */
suspend fun <T> LiveData<T>.getValueThreadSafe(): T? {
    return withContext(Dispatchers.Main.immediate) {
        value
    }
}

/**
 * Callers may set the returned value directly, but the next change of the source overwrites it.
 */
fun <T> LiveData<T>.toMutableLiveData(): MutableLiveData<T> = MediatorLiveData<T>().also {
    it.addSource(this) { value ->
        it.value = value
    }
}

/**
 * Same counter rule as combineWith. The first pair appears once both sources have delivered, and
 * either element may be null.
 */
fun <T, S> LiveData<T>.combineLatest(source: LiveData<S>): LiveData<Pair<T?, S?>> {
    val result = MediatorLiveData<Pair<T?, S?>>()
    var version1 = -1
    var version2 = -1

    result.addSource(this) { elem1 ->
        version1++
        if (version2 >= 0) {
            result.value = Pair(elem1, source.value)
        }
    }
    result.addSource(source) { elem2 ->
        version2++
        if (version1 >= 0) {
            result.value = Pair(this.value, elem2)
        }
    }

    return result
}

/**
 * Three-source form; each change produces a Triple holding the other sources' current values.
 */
fun <T, S, R> LiveData<T>.combineLatest(
    source1: LiveData<S>,
    source2: LiveData<R>
): LiveData<Triple<T?, S?, R?>> {
    val result = MediatorLiveData<Triple<T?, S?, R?>>()
    var version1 = -1
    var version2 = -1
    var version3 = -1

    result.addSource(this) { elem1 ->
        version1++
        if (version2 >= 0 && version3 >= 0) {
            result.value = Triple(elem1, source1.value, source2.value)
        }
    }
    result.addSource(source1) { elem2 ->
        version2++
        if (version1 >= 0 && version3 >= 0) {
            result.value = Triple(this.value, elem2, source2.value)
        }
    }
    result.addSource(source2) { elem3 ->
        version3++
        if (version1 >= 0 && version2 >= 0) {
            result.value = Triple(this.value, source1.value, elem3)
        }
    }

    return result
}

/**
 * Four-source form, producing a Quadruple in the order this, source1, source2, source3.
 */
fun <T, S, R, E> LiveData<T>.combineLatest(
    source1: LiveData<S>,
    source2: LiveData<R>,
    source3: LiveData<E>
): LiveData<Quadruple<T?, S?, R?, E?>> {
    val result = MediatorLiveData<Quadruple<T?, S?, R?, E?>>()
    var version1 = -1
    var version2 = -1
    var version3 = -1
    var version4 = -1

    result.addSource(this) { elem1 ->
        version1++
        if (version2 >= 0 && version3 >= 0 && version4 >= 0) {
            result.value = Quadruple(elem1, source1.value, source2.value, source3.value)
        }
    }
    result.addSource(source1) { elem2 ->
        version2++
        if (version1 >= 0 && version3 >= 0 && version4 >= 0) {
            result.value = Quadruple(this.value, elem2, source2.value, source3.value)
        }
    }
    result.addSource(source2) { elem3 ->
        version3++
        if (version1 >= 0 && version2 >= 0 && version4 >= 0) {
            result.value = Quadruple(this.value, source1.value, elem3, source3.value)
        }
    }
    result.addSource(source3) { elem4 ->
        version4++
        if (version1 >= 0 && version2 >= 0 && version3 >= 0) {
            result.value = Quadruple(this.value, source1.value, source2.value, elem4)
        }
    }

    return result
}

/**
 * Five sources go through MediatorLiveDataCombiner, with values read by position, 0 being this.
 */
fun <T, S, R, E, J> LiveData<T>.combineLatest(
    source1: LiveData<S>,
    source2: LiveData<R>,
    source3: LiveData<E>,
    source4: LiveData<J>
): LiveData<Quintuple<T, S, R, E, J>> = MediatorLiveDataCombiner(this, source1, source2, source3, source4) {
    Quintuple(it.typedValue(0), it.typedValue(1), it.typedValue(2), it.typedValue(3), it.typedValue(4))
}

/**
 * The two-source extension combineLatest has the same JVM signature (two LiveData arguments), so
 * this top-level function needs another JVM name.
 */
@JvmName("combineLatestOf")
fun <T, S> combineLatest(source1: LiveData<T>, source2: LiveData<S>): LiveData<Pair<T, S>> =
    MediatorLiveDataCombiner(source1, source2) { Pair(it.typedValue(0), it.typedValue(1)) }

/**
 * Renamed on the JVM for the same clash with the three-source extension.
 */
@JvmName("combineLatestOf")
fun <T, S, R> combineLatest(
    source1: LiveData<T>,
    source2: LiveData<S>,
    source3: LiveData<R>
): LiveData<Triple<T, S, R>> = MediatorLiveDataCombiner(source1, source2, source3) {
    Triple(it.typedValue(0), it.typedValue(1), it.typedValue(2))
}

/**
 * Renamed on the JVM for the same clash with the four-source extension.
 */
@JvmName("combineLatestOf")
fun <T, S, R, E> combineLatest(
    source1: LiveData<T>,
    source2: LiveData<S>,
    source3: LiveData<R>,
    source4: LiveData<E>
): LiveData<Quadruple<T, S, R, E>> = MediatorLiveDataCombiner(source1, source2, source3, source4) {
    Quadruple(it.typedValue(0), it.typedValue(1), it.typedValue(2), it.typedValue(3))
}

suspend inline fun <T> LiveData<T>.suspendObserveSingleValue() = asFlow().first()

/**
 * Emits this LiveData's value whenever either source changes, once both have delivered. a only
 * acts as a trigger, and its value never reaches the result.
 */
fun <T> LiveData<T>.alongWith(a: LiveData<*>): LiveData<T> {
    val result = MediatorLiveData<T>()
    var version1 = -1
    var version2 = -1

    result.addSource(this) {
        version1++
        if (version2 >= 0) {
            a.value
            result.value = it
        }
    }
    result.addSource(a) {
        version2++
        if (version1 >= 0) {
            result.value = this.value
        }
    }

    return result
}

/**
 * After all three sources have delivered, a change in any of them re-emits this.value.
 */
fun <T> LiveData<T>.alongWith(a: LiveData<*>, b: LiveData<*>): LiveData<T> {
    val result = MediatorLiveData<T>()
    var version1 = -1
    var version2 = -1
    var version3 = -1

    result.addSource(this) {
        version1++
        if (version2 >= 0 && version3 >= 0) {
            a.value
            b.value
            result.value = it
        }
    }
    result.addSource(a) {
        version2++
        if (version1 >= 0 && version3 >= 0) {
            val v = this.value
            b.value
            result.value = v
        }
    }
    result.addSource(b) {
        version3++
        if (version1 >= 0 && version2 >= 0) {
            val v = this.value
            a.value
            result.value = v
        }
    }

    return result
}

/**
 * Four-source form: a, b and c only trigger emissions, and the result carries this.value.
 */
fun <T> LiveData<T>.alongWith(a: LiveData<*>, b: LiveData<*>, c: LiveData<*>): LiveData<T> {
    val result = MediatorLiveData<T>()
    var version1 = -1
    var version2 = -1
    var version3 = -1
    var version4 = -1

    result.addSource(this) {
        version1++
        if (version2 >= 0 && version3 >= 0 && version4 >= 0) {
            a.value
            b.value
            c.value
            result.value = it
        }
    }
    result.addSource(a) {
        version2++
        if (version1 >= 0 && version3 >= 0 && version4 >= 0) {
            val v = this.value
            b.value
            c.value
            result.value = v
        }
    }
    result.addSource(b) {
        version3++
        if (version1 >= 0 && version2 >= 0 && version4 >= 0) {
            val v = this.value
            a.value
            c.value
            result.value = v
        }
    }
    result.addSource(c) {
        version4++
        if (version1 >= 0 && version2 >= 0 && version3 >= 0) {
            val v = this.value
            a.value
            b.value
            result.value = v
        }
    }

    return result
}

/**
 * Returns the same instance typed as LiveData, so the property exposes no setters.
 */
val <T> MutableLiveData<T>.readonly: LiveData<T> get() = this
