/*
 * Defines a list that is observed as LiveData and changed through suspending put, remove and
 * clear.
 */
package ru.ralnotra.android.datasource.files

import androidx.lifecycle.LiveData

interface LiveList<T> {
  companion object {
    const val ORDERING_OFFER = "ordering_offer"
  }

  fun get(): LiveData<List<T>>

  suspend fun put(item: T)

  suspend fun remove(item: T)

  suspend fun clear()
}
