package ru.ralnotra.android.common.model

import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Класс, реализующий использование [Result] в качестве LiveData с возможностью получить
 * по ключу [K] результат типа [T] с ограниченным временем жизни данных
 */
class LiveCache<K, T>(
    data: MediatorLiveData<Result<out T>>,
    private val block: suspend (K) -> Result<out T>
) : MediatorLiveData<Result<out T>>() {

    /**
     * Время жизни данных кеша в миллисекундах
     */
    private val cacheLifetime = 3600000L

    /**
     * Текущие данные кеша
     */
    private var cacheData: CachedData<K>? = null

    /**
     * Находится ли кеш в состоянии загрузки
     */
    private var loading = false

    init {
        //Изменяем данные LiveData на значения из [data]
        addSource(data) { result ->
            value = result
        }
    }

    /**
     * Пометить данные как потерявшие актуальность
     */
    fun invalidate() {
        // Marks the entry stale, then reloads right away with the last loaded key, if there is
        // one.
        cacheData?.invalidate = true
        cacheData?.key?.let { liveInvalidate(it) }
    }

    /**
     * Выполнить подгрузку данных, если это требуется
     */
    fun liveInvalidate(key: K?) {
        // Reads and clears the flag in one step, so one invalidate() forces at most one reload.
        val invalidate = cacheData?.invalidate?.also {
            cacheData?.invalidate = false
        }
        //Текущее время
        val time = SystemClock.elapsedRealtime()
        //Если данные загружены, не помечены как неактуальные, ключ совпадает, а с последнего обновления
        //прошло меньше [cacheLifetime] времени, то берем данные из кеша
        if (value != null && cacheData != null && invalidate != true && key == cacheData?.key) {
            // elapsedRealtime is monotonic. Entries expire after 3600000 ms, one hour: data cached
            // at 1,000 ms is reloaded by a call at 3,601,000.
            if (time >= cacheData!!.time && time - cacheData!!.time < cacheLifetime) {
                return
            }
        }
        //Если данные уже получаются, ничего не делать
        if (loading) {
            return
        }
        //Получаем данные [T] по ключу [key]
        val newSource: LiveData<Result<out T>> = if (loading) {
            this
        } else {
            if (key != null) {
                //Делаем запрос на получение результата
                liveData {
                    // This block runs only once the chain is observed through this active cache,
                    // so loading stays false until then.
                    loading = true
                    val result = withContext(Dispatchers.IO) {
                        block(key)
                    }
                    loading = false
                    emit(result)
                }.let { source ->
                    //Создаем нашу [LiveData]
                    val dest = MediatorLiveData<Result<out T>>()
                    //Сохраняем результат после выполнения запроса
                    dest.addSource(source) { result ->
                        removeSource(source)
                        //При ошибке данные сразу помечаются как неактуальные
                        val isError = result is Result.Error
                        val now = SystemClock.elapsedRealtime()
                        //Создаем данные в кеше
                        cacheData = CachedData(key, now, isError)
                        dest.value = result
                        //Теперь dest повторяет значения нашей LiveCache
                        dest.addSource(this) { data ->
                            dest.value = data
                        }
                    }
                    dest
                }
            } else {
                // A null key gives an immediate ConflictFailure.Empty error and is not cached.
                MutableLiveData(Result.Error(ConflictFailure.Empty))
            }
        }
        //Применяем новое значение и удаляем источник
        addSource(newSource) { result ->
            removeSource(newSource)
            value = result
        }
    }

    /**
     * Функция получения результата
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in Result<out T>>) {
        super.observe(owner, observer)
        // Freshness is re-checked on every subscription, but only after some key has been loaded.
        cacheData?.key?.let { liveInvalidate(it) }
    }

    /**
     * Функция в режиме бесконечного наблюдения
     */
    override fun observeForever(observer: Observer<in Result<out T>>) {
        super.observeForever(observer)
        cacheData?.key?.let { liveInvalidate(it) }
    }

    /**
     * Функция, выполняющая переход на активную стадию
     */
    override fun onActive() {
        cacheData?.key?.let { liveInvalidate(it) }
        super.onActive()
    }
}
