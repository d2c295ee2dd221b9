/*
 * Declares lookups of related objects by class, with or without a key, and the factory that
 * creates them when needed.
 */
package ru.ralnotra.android.synchronization.related

interface RelatedProvider<T, R : Related<out T>> {

    companion object {
        const val DEFAULT_KEY = "ru.ralnotra.android.RelatedProvider.DefaultKey"
    }

    fun <M : T> get(toClass: Class<M>): R

    fun <M : T> get(key: String, toClass: Class<M>): R

    interface Factory<T, R : Related<out T>> {

        fun <M : T> create(toClass: Class<M>): R
    }
}
