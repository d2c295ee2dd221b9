package ru.fp.sdk.corext

import android.content.ContentValues

/**
 * Вставляет запись со статусом 0 и переданными данными.
 *
 * @param database Хелпер базы данных.
 * @param data Байтовый массив для сохранения.
 */
class RecordInserter(private val database: SdkDatabaseHelper, private val data: ByteArray) {

    /**
     * New records always start with status 0; only the data bytes come from the caller.
     */
    suspend fun run() {
        val cv = ContentValues().apply {
            put(ColumnNames.STATUS, 0)
            put(ColumnNames.DATA, data)
        }
        database.insert(StringConstants.TABLE_NAME, cv)
    }
}
