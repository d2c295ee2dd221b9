package ru.fp.sdk.corext

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Inserts one row under a Mutex shared with other callers; a row that clashes on a unique key is
 * replaced, not rejected.
 */
internal class InsertRecordTask(
    private val mutex: Mutex,
    private val sourceDatabase: SQLiteDatabase,
    private val tableName: String,
    private val contentValues: ContentValues,
) {

    /**
     * The lock covers both the insert and the failure log, so tasks sharing this Mutex run one at
     * a time.
     */
    suspend fun insert(): Result<Long> = mutex.withLock {
        val result = try {
            Result.success(
                sourceDatabase.insertWithOnConflict(
                    tableName,
                    null,
                    contentValues,
                    SQLiteDatabase.CONFLICT_REPLACE,
                )
            )
        } catch (e: CancellationException) {
            // Rethrown so cancellation stops the coroutine instead of becoming a failed Result.
            throw e
        } catch (e: Throwable) {
            // Any other error, such as an SQLiteException, is returned rather than thrown. A -1
            // row id from insertWithOnConflict still arrives as a success.
            Result.failure(e)
        }
        val exception = result.exceptionOrNull()
        if (exception != null) {
            // Only failures are logged, and the caller gets the same exception that was recorded.
            SdkLogWriter.logException(tag, message, exception, false)
        }
        result
    }

    companion object {

        private val tag = decodeSkipping(
            byteArrayOf(
                68, -1, 114, 81, -53, 97, 77, 107, 100, 116, 6, 9,
                -105, 97, -111, 3, -102, 87, 98, 117, -80, 81, 97, -120,
                -22, -57, 28, 115, 118, -49, 101, 30, 74, 91, 22, 72,
                23, -74, 56, -103, 101, 29, 92, 17, 108, 107, 114, 112,
                -16, -122, 101, 34, 53, -57, -13, 114, -16, 102, -2,
            ),
            listOf(4, 3, 3, 4, 3, 4, 2, 4, 4, 3, 2, 2, 4, 3),
        )

        private val message = decodeSkipping(
            byteArrayOf(
                70, 5, 37, 97, 38, -2, -115, -126,
                105, 83, -69, 108, 91, -99, 101, -14,
                -114, 100, 91, 98, -81, 32, -1, -84,
                -23, 116, -37, 44, 116, 111, -89, 88,
                -73, 32, -93, 81, 97, 102, 112, 80,
                122, 102, 64, 117, 100, 101, 64, 116,
                -95, -48, 32, -7, -31, 14, 1, 100,
                -105, 97, -2, 97, -62, -55, 41, 116,
                44, -105, 29, 97, -108, -62, -97, -64,
                32, -37, -6, -50, -126, 105, 97, 39,
                110, 60, 55, -4, -25, 32, 124, 16,
                -44, 100, 46, -50, 89, 98,
            ),
            listOf(
                2, 4, 2, 2, 2, 3, 3, 3, 3, 4, 4, 3,
                2, 4, 3, 3, 3, 4, 4, 2, 4, 3, 3,
            ),
        )

    }

}

// Takes one byte, then skips the next count of filler bytes, until the array ends.
private fun decodeSkipping(bytes: ByteArray, skips: List<Int>): String {
    // Example: bytes [a, x, b, y, y, c] with skips [1, 2] keep a, b and c, giving "abc".
    val picked = ArrayList<Byte>()
    var index = 0
    var skipIndex = 0
    while (index < bytes.size) {
        picked.add(bytes[index])
        index++
        if (skipIndex < skips.size) {
            index += skips[skipIndex]
            skipIndex++
        }
    }
    // Bytes are read as UTF-8; malformed sequences become replacement characters instead of
    // throwing.
    return picked.toByteArray().decodeToString()
}
