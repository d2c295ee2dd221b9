/*
 * Ties an object to the class of the models it serves.
 */
package ru.ralnotra.android.synchronization.related

interface Related<T> {

    val toClass: Class<T>
}
