/*
 * Base for a holder that owns one SharedPreferences file and builds typed LiveData views of its
 * keys. Serialized values go through a caller-supplied factory, wrapped so each class gets one
 * cached serializer; without a factory, building a serialized preference throws.
 */
package ru.ralnotra.android.datasource.pref

import android.content.SharedPreferences

import java.util.concurrent.ConcurrentHashMap

abstract class LivePreferences(
    @PublishedApi internal val sharedPreferences: SharedPreferences,
    serializerFactory: Serializer.Factory? = null
) {

    /**
     * Removes every key in the file; existing live preferences are not notified, though their
     * getValue reads storage afresh.
     */
    open fun clear() = with(sharedPreferences.edit()) {
        clear()
        apply()
    }

    private val serializerFactory = SerializerFactoryWrapper(serializerFactory)

    /**
     * The reified type supplies the runtime class that the serializer cache is keyed by.
     */
    inline fun <reified T : Any> liveSerialized(
        prefName: String,
        defValue: T?
    ) = SerializedLivePreference<T>(sharedPreferences, prefName, defValue, T::class.java)

    inner class SerializedLivePreference<T>(
        prefs: SharedPreferences, prefName: String,
        private val defValue: T?, clazz: Class<out T>
    ) : LivePreference<T>(prefs, prefName) {

        private val serializer = serializerFactory.create(clazz)

        init {
            initialize()
        }

        // A missing key and a null deserialization both fall back to defValue.
        override fun getValue(preferences: SharedPreferences, prefName: String): T? =
            preferences.getString(prefName, null)
                ?.let { serializer.deserialize(it) } ?: defValue

        override fun putValue(editor: SharedPreferences.Editor, prefName: String, value: T?): SharedPreferences.Editor =
            editor.putString(prefName, serializer.serialize(value))
    }

    private class SerializerFactoryWrapper(private val wrapped: Serializer.Factory?) : Serializer.Factory {
        private val cachedFactories = ConcurrentHashMap<Class<*>, Serializer<*>>()

        override fun <T : Any?> create(clazz: Class<out T>): Serializer<T> {
            return cachedFactories.getOrPut(clazz) {
                // With no wrapped factory, the first request for a class throws, which happens
                // while a SerializedLivePreference is constructed.
                wrapped?.create(clazz) ?: throw RuntimeException("Must provide serializer factory.")
            } as Serializer<T>
        }
    }


    interface Serializer<T> {
        fun serialize(value: T?): String?

        fun deserialize(value: String?): T?

        interface Factory {
            fun <T> create(clazz: Class<out T>): Serializer<T>
        }

    }
}
