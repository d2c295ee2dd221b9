package ru.fp.sdk.corext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Загружает элементы по переданному списку в IO-диспетчере.
 *
 * @param items Список для загрузки; пустой список дает пустой результат.
 * @param databaseProvider Источник базы данных.
 */
class PageLoader3(
    private val items: ArrayList<Any?>,
    private val databaseProvider: ValueAccessor
) {

    suspend fun run(): Any? {
        val items = this.items
        // An empty list returns at once, without opening the database or switching dispatchers.
        if (items.isEmpty()) return emptyList<Any?>()
        val source = databaseProvider.database()
        // The request runs on the IO dispatcher, off the caller's thread.
        return withContext(Dispatchers.IO) {
            RequestItemsCoroutine(items, source).run()
        }
    }
}
