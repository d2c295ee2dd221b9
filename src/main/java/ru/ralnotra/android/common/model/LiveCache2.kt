/*
 * Caches one Result<T> for the latest key emitted by data, loading it from the LiveData that
 * updateSourceProvider returns for that key. Only the first emission of each load is used:
 * updateValue detaches the load and stamps the value with elapsedRealtime, and an Error result
 * marks the value invalid. Observing, becoming active or re-emitting the same key calls
 * refreshIfStale. getValueSource hands out a stream that waits for a fresh load before following
 * the cache.
 */
package ru.ralnotra.android.common.model

import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class LiveCache2<K, T>(
    private val lifeTimeMillis: Long,
    data: LiveData<K>,
    private val updateSourceProvider: (K) -> LiveData<Result<T>>
) : MediatorLiveData<Result<T>>() {

    /**
     * Handed out by getValueSource and reused until a value lands; cleared whenever the pending
     * load is cancelled.
     */
    private var invalidatedSource: LiveData<Result<T>>? = null
    /**
     * Non-null while a load is in flight, which stops refreshIfStale from starting another.
     */
    private var updateSource: LiveData<Result<T>>? = null
    private var valueKey: K? = null
    private var valueTimeMillis = 0L
    private var isValueInvalid = false

    init {
        addSource(data, this::handleKeyChange)
    }

    /**
     * Before any value is set valueTimeMillis is 0, so this equals elapsedRealtime itself.
     */
    val valueAgeMillis: Long
        get() = SystemClock.elapsedRealtime() - valueTimeMillis

    /**
     * With no key yet only the flag is set, so the next refreshIfStale reloads.
     */
    fun invalidate() {
        isValueInvalid = true
        valueKey?.let {
            loadValue(it)
        }
    }

    fun getValueSource(): LiveData<Result<T>> {
        // With no key there is nothing to load, so callers just follow the cache.
        val key = valueKey ?: return this

        var source = invalidatedSource
        if (source == null) {
            // Reuses an in-flight load; a new one from the provider is stored here but subscribed
            // only by the wrapper, not by the cache.
            val updateSource = this.updateSource
                ?: updateSourceProvider(key)
                    .also {
                        this.updateSource = it
                    }

            source = UpdatableLiveData(this, updateSource)
                .also {
                    invalidatedSource = it
                }
        }
        return source
    }

    fun updateValue(result: Result<T>) {
        // Removing the pending load first stops a later emission from overwriting this result;
        // setValueWithKey, loadValue and setValue repeat these steps.
        updateSource
            ?.let {
                updateSource = null
                removeSource(it)
                (invalidatedSource as? UpdatableLiveData<*>)?.run {
                    cancelUpdate()
                    invalidatedSource = null
                }
            }

        setValueInternal(result)
    }

    fun setValueWithKey(result: Result<T>, key: K) {
        valueKey = key
        updateSource?.let {
            updateSource = null
            removeSource(it)
            (invalidatedSource as? UpdatableLiveData<*>)?.run {
                cancelUpdate()
                invalidatedSource = null
            }
        }

        setValueInternal(result)
    }

    fun setValueInternal(result: Result<T>) {
        // Error results stay cached but count as stale, so the next refreshIfStale retries.
        isValueInvalid = result is Result.Error
        valueTimeMillis = SystemClock.elapsedRealtime()
        super.setValue(result)
    }

    private fun handleKeyChange(key: K) {
        // A repeated key never forces a reload; it only refreshes a stale value.
        if (valueKey != key) {
            valueKey = key
            loadValue(key)
        } else {
            refreshIfStale(key)
        }
    }

    fun loadValue(key: K) {
        updateSource
            ?.let {
                updateSource = null
                removeSource(it)
                (invalidatedSource as? UpdatableLiveData<*>)?.run {
                    cancelUpdate()
                    invalidatedSource = null
                }
            }

        val source = updateSourceProvider(key)
        updateSource = source
        addSource(source, this::updateValue)
    }

    // Reloads only when the cached value is missing, invalid or older than lifeTimeMillis
    // and no load is already in progress.
    fun refreshIfStale(key: K) {
        val nowMillis = SystemClock.elapsedRealtime()
        // With lifeTimeMillis 60000 and a value stored at 10000, a check at 70000 gives age 60000
        // and reloads.
        val stale = value == null || isValueInvalid ||
            nowMillis < valueTimeMillis || nowMillis - valueTimeMillis >= lifeTimeMillis
        if (stale && updateSource == null) {
            loadValue(key)
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in Result<T>>) {
        super.observe(owner, observer)
        // A new observer on an already active cache gets no onActive call, so staleness is checked
        // here too.
        valueKey?.let(::refreshIfStale)
    }

    override fun observeForever(observer: Observer<in Result<T>>) {
        super.observeForever(observer)
        valueKey?.let(::refreshIfStale)
    }

    public override fun onActive() {
        valueKey?.let(::refreshIfStale)
        super.onActive()
    }

    public override fun setValue(value: Result<T>) {
        updateSource
            ?.let {
                updateSource = null
                removeSource(it)
                (invalidatedSource as? UpdatableLiveData<*>)?.run {
                    cancelUpdate()
                    invalidatedSource = null
                }
            }

        setValueInternal(value)
    }

    // Pushes the first result of its update source into the cache, then follows the cache.
    internal class UpdatableLiveData<T>(
        cache: LiveCache2<*, T>,
        private val updateSource: LiveData<Result<T>>
    ) : MediatorLiveData<Result<T>>() {

        /**
         * True once the update source has delivered or been cancelled; until then cache values are
         * not forwarded.
         */
        private var updated = false

        init {
            addSource(cache) {
                if (updated) {
                    value = it
                }
            }
            addSource(updateSource) {
                removeSource(updateSource)
                // Set before cache.setValue so the cache emission it triggers is forwarded by the
                // first source.
                updated = true
                cache.setValue(it)
            }
        }

        /**
         * Called when the cache drops its pending load; afterwards this stream only mirrors the
         * cache.
         */
        fun cancelUpdate() {
            if (!updated) {
                removeSource(updateSource)
                updated = true
            }
        }
    }
}
