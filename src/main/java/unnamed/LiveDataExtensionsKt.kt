/*
 * Builds derived LiveData from Any?-typed sources. Most helpers create a MediatorLiveData,
 * register each source with addSource and a lambda observer, and set the result's value inside
 * that lambda. A source is only observed while the result has active observers. The combine
 * helpers keep per-source flags in captured locals, while the timing helpers use a main-looper
 * Handler, coroutine delays or an unlimited Channel.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// --------------
// Scope
// --------------

val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

// --------------
// Combine Latest (2 -> 4)
// --------------

// A state of -1 marks a source that has not emitted yet.
fun combineLatestPair(one: LiveData<Any?>, two: LiveData<Any?>): MediatorLiveData<Any?> {
    // Each observer checks the other source's flag before setting its own. So if one emits A first
    // nothing is sent, and when two then emits B the result is Pair(A, B).
    val result = MediatorLiveData<Any?>()
    var oneInit = -1
    var twoInit = -1

    result.addSource(one, CombineLatestSourceObserver {
        if (twoInit != -1) {
            result.value = Pair(it, two.value)
        }
        oneInit = 1
    })

    result.addSource(two, CombineLatestSourceObserver {
        if (oneInit != -1) {
            result.value = Pair(one.value, it)
        }
        twoInit = 1
    })

    return result
}

/**
 * The same scheme with three flags: the first Triple appears only after all three sources have
 * emitted, and every later value is joined with the others' current values.
 */
fun combineLatestTriple(one: LiveData<Any?>, two: LiveData<Any?>, three: LiveData<Any?>): MediatorLiveData<Any?> {
    val result = MediatorLiveData<Any?>()
    var oneInit = -1
    var twoInit = -1
    var threeInit = -1

    result.addSource(one, CombineLatestSourceObserver {
        if (twoInit != -1 && threeInit != -1) {
            result.value = Triple(it, two.value, three.value)
        }
        oneInit = 1
    })

    result.addSource(two, CombineLatestSourceObserver {
        if (oneInit != -1 && threeInit != -1) {
            result.value = Triple(one.value, it, three.value)
        }
        twoInit = 1
    })

    result.addSource(three, CombineLatestSourceObserver {
        if (oneInit != -1 && twoInit != -1) {
            result.value = Triple(one.value, two.value, it)
        }
        threeInit = 1
    })

    return result
}

fun combineLatestQuad(
        one: LiveData<Any?>,
        two: LiveData<Any?>,
        three: LiveData<Any?>,
        four: LiveData<Any?>
): MediatorLiveData<Any?> {
    // Emits a List in the fixed order one, two, three, four, once all four sources have emitted.
    val result = MediatorLiveData<Any?>()
    var oneInit = -1
    var twoInit = -1
    var threeInit = -1
    var fourInit = -1

    result.addSource(one, CombineLatestSourceObserver {
        if (twoInit != -1 && threeInit != -1 && fourInit != -1) {
            result.value = listOf(it, two.value, three.value, four.value)
        }
        oneInit = 1
    })

    result.addSource(two, CombineLatestSourceObserver {
        if (oneInit != -1 && threeInit != -1 && fourInit != -1) {
            result.value = listOf(one.value, it, three.value, four.value)
        }
        twoInit = 1
    })

    result.addSource(three, CombineLatestSourceObserver {
        if (oneInit != -1 && twoInit != -1 && fourInit != -1) {
            result.value = listOf(one.value, two.value, it, four.value)
        }
        threeInit = 1
    })

    result.addSource(four, CombineLatestSourceObserver {
        if (oneInit != -1 && twoInit != -1 && threeInit != -1) {
            result.value = listOf(one.value, two.value, three.value, it)
        }
        fourInit = 1
    })

    return result
}

// --------------
// Zip
// --------------

fun zipLatestPair(one: LiveData<Any?>, two: LiveData<Any?>): MediatorLiveData<Any?> {
    // After both sources have emitted, each new value from either one yields a Pair with the
    // other's current value, the same as combineLatestPair.
    val result = MediatorLiveData<Any?>()
    var oneInit = -1
    var twoInit = -1

    result.addSource(one, CombineLatestSourceObserver {
        if (twoInit != -1) {
            result.value = Pair(it, two.value)
        }
        oneInit = 1
    })

    result.addSource(two, CombineLatestSourceObserver {
        if (oneInit != -1) {
            result.value = Pair(one.value, it)
        }
        twoInit = 1
    })

    return result
}

// --------------
// Buffered (values pass through an unlimited channel)
// --------------

fun MutableLiveData<Any?>.toBufferedLiveData(): LiveData<Any?> {
    // Every value set on the receiver is queued here in arrival order. With UNLIMITED capacity,
    // trySend does not wait for room.
    val channel = Channel<Any?>(Channel.UNLIMITED)
    val observer = Observer<Any?> { channel.trySend(it) }
    scope.launch { observeForever(observer) }
    // While it is active, the liveData block drains the channel and emits each queued value in
    // turn.
    return liveData {
        for (value in channel) emit(value)
    }
}

// --------------
// Debounce
// --------------

fun debounce(liveData: MutableLiveData<Any?>, timeout: Long): MediatorLiveData<Any?> {
    val result = MediatorLiveData<Any?>()
    // Each change cancels the pending post and schedules a new one. With timeout 300, changes at
    // 0, 100 and 200 ms give a single emission at 500 ms, which carries the source value read at
    // that moment.
    val debounceHandler = Handler(Looper.getMainLooper())
    val post = Runnable { result.value = liveData.value }
    result.addSource(liveData, SourceTransformObserver {
        debounceHandler.removeCallbacks(post)
        debounceHandler.postDelayed(post, timeout)
    })
    return result
}

// --------------
// Map
// --------------

fun mapValues(source: LiveData<Any?>, function: (Any?) -> Any?): MediatorLiveData<Any?> {
    val result = MediatorLiveData<Any?>()
    result.addSource(source, SourceTransformObserver { result.value = function(it) })
    return result
}

fun distinctValues(source: LiveData<Any?>): MediatorLiveData<Any?> {
    val result = MediatorLiveData<Any?>()
    // The flag lets the first value through even when it equals the result's initial null. After
    // that, a value passes only if it differs from the last one set.
    var first = true
    result.addSource(source, SourceTransformObserver {
        if (first || result.value != it) {
            first = false
            result.value = it
        }
    })
    return result
}

// --------------
// Coroutine helpers
// --------------

suspend fun MutableLiveData<Any?>.getValueOnIo(): Any? =
        withContext(Dispatchers.Main.immediate) { value }

inline fun <T> LiveData<out T>.peek(crossinline onEach: (T) -> Unit): LiveData<T> =
        map { value -> onEach(value); value }

suspend fun MutableLiveData<Any?>.fetchAndPost(transform: ValueTransformer?) {
    // Reads the value on the main dispatcher. If it is null, nothing is posted. Otherwise it posts
    // transform's result, or the raw value when transform is null.
    withContext(Dispatchers.Main.immediate) { value }?.let {
        postValue(if (transform != null) transform.invoke(it) else it)
    }
}

inline fun MutableLiveData<Boolean?>.setIfChanged(value: Boolean?) {
    // Skipping an equal value avoids notifying observers again with the same Boolean.
    if (getValue() != value) setValue(value)
}

inline fun MutableLiveData<Any?>.sample(
        coroutineScope: CoroutineScope,
        delayInMs: Long
) = MediatorLiveData<Any?>().apply {
    // currentValue starts null, so a null pendingValue is not posted until a non-null value has
    // been posted.
    var pendingValue: Any? = null
    var currentValue: Any? = null

    addSource(this@sample, SourceTransformObserver { value ->
        pendingValue = value
        // Each value launches its own delayed check. With a at 0 ms, b at 50 ms and a delay of
        // 100, b is posted at 100 ms and the check at 150 ms finds nothing new.
        coroutineScope.launch {
            delay(delayInMs)
            if (pendingValue != currentValue) {
                currentValue = pendingValue
                postValue(pendingValue)
            }
        }
    })
}

inline fun LiveData<Any?>.latestOnly(): MediatorLiveData<Any?> {
    // Copies every source value into a separate MediatorLiveData.
    val result = MediatorLiveData<Any?>()
    result.addSource(this, SourceTransformObserver { result.value = it })
    return result
}

// --------------
// Helpers
// --------------

fun getValueAt(index: Int, list: List<LiveData<Any?>>): Any? = list[index].value
