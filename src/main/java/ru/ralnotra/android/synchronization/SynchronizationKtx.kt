/*
 * Helpers that insert a list element by element and then keep only the elements whose insert
 * succeeded.
 */
package ru.ralnotra.android.synchronization

internal inline fun <T> List<T>.filterByInsertedIds(insertedIds: LongArray): List<T> {
    // Ids are matched to elements by index, so insertedIds must be at least as long as the list;
    // ids [5, -1, 7] keep the first and third elements.
    return when (size) {
        1 -> if (insertedIds[0] > -1) this else emptyList()
        else -> filterIndexed { index, _ -> insertedIds[index] > -1 }
    }
}

// Inserts each element separately; a failed insert is recorded as -1
internal suspend inline fun <T> List<T>.insertOneByOne(action: suspend (T) -> Long): LongArray {
    if (isEmpty()) {
        return LongArray(0)
    }
    val result = LongArray(size)
    forEachIndexed { index, model ->
        val insertedId = try {
            action(model)
        } catch (e: Exception) {
            -1L
        }
        result[index] = insertedId
    }
    return result
}
