package ru.ralnotra.android.common.coupling

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.common.util.throttle

/**
 * Используется в том случае, когда пришедшее событие потребляется в одном месте
 */
open class Event<out T>(private val content: T) {

    var consumed = false
        private set

    var listener: OnConsumeListener? = null

    /**
     * Возвращает контент если он еще не был возвращен. В противном случае возвращает null.
     */
    open fun consume(): T? {
        // Only the first call returns content; later calls return null and don't notify the
        // listener again.
        if (consumed) {
            return null
        } else {
            consumed = true
        }
        listener?.onConsume()
        // Dropped after firing so the listener runs at most once.
        listener = null
        return content
    }

    /**
     * Возвращает контент, даже если он был взят. Не помечает consumed как истину.
     */
    fun peek(): T = content

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Event<*>
        if (content != other.content) return false
        // Consumed state is part of equality, so equal content consumed and unconsumed compare
        // unequal.
        if (consumed != other.consumed) return false

        return true
    }

    override fun hashCode(): Int {
        var result = content?.hashCode() ?: 0
        result = 31 * result + consumed.hashCode()
        return result
    }

    interface OnConsumeListener {
        fun onConsume()
    }
}

val <T> MutableLiveData<Event<T>>.readonly: LiveData<Event<T>>
    get() = this

/**
 * postValue may be called off the main thread and delivers later; several posts before delivery
 * keep only the last.
 */
operator fun MutableLiveData<Event<Unit>>.invoke() = postValue(Event(Unit))

fun <T> MutableLiveData<Event<T>>.setEvent(value: T) {
    // setValue needs the main thread and delivers immediately to active observers.
    setValue(Event(value))
}

fun <T> LiveData<Event<T>>.throttleNavigationEvent(
    coroutineScope: CoroutineScope
): LiveData<Event<T>> {
    return throttle(coroutineScope, 500L)
}

operator fun <T> MutableLiveData<Event<T>>.invoke(value: T) = postValue(Event(value))
