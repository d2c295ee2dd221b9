/*
 * One page of synced items with count, update time and offset.
 */
package ru.ralnotra.android.synchronization

interface ListData<out T> {
    val count: Int
    val updateTime: Long
    val offset: Int
    val data: List<T>
}
