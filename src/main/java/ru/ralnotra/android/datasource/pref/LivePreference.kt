/*
 * Wraps one SharedPreferences key as MutableLiveData: getValue reads the file every time, while
 * setValue and postValue write the file first and then notify observers. Subclasses supply the
 * typed read and write and call initialize from their own init block.
 */
package ru.ralnotra.android.datasource.pref

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

abstract class LivePreference<T>(
    private val sharedPreferences: SharedPreferences,
    private val prefName: String
) : MutableLiveData<T>() {

    abstract fun getValue(preferences: SharedPreferences, prefName: String): T?

    abstract fun putValue(
        editor: SharedPreferences.Editor,
        prefName: String,
        value: T?
    ): SharedPreferences.Editor

    protected fun initialize() {
        // Reads the stored value on the main thread and goes to super directly, so it is
        // published without being written back.
        Handler(Looper.getMainLooper()).post { publishStored(getValue()) }
    }

    private fun publishStored(value: T?) {
        super.setValue(value)
    }

    final override fun setValue(value: T?) {
        saveValue(value)
        super.setValue(value)
    }

    final override fun postValue(value: T?) {
        // The write happens at once on the caller's thread; only the observer notification is
        // deferred to the main thread.
        saveValue(value)
        super.postValue(value)
    }

    /**
     * Reads storage, not the last published value, so it reflects writes made elsewhere even when
     * observers were not told.
     */
    final override fun getValue(): T? {
        return getValue(sharedPreferences, prefName)
    }

    private fun saveValue(value: T?) {
        sharedPreferences.edit().apply {
            putValue(this, prefName, value)
            apply()
        }
    }
}
