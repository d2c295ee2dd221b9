/*
 * Base class for preference stores that keep structured objects as strings in SharedPreferences.
 * Each PreferenceValue picks a serializer for its type when constructed and reads and writes
 * through it. All values of one store share a cache of serializers keyed by class, so each
 * serializer is built once per store.
 */
package unnamed

import ru.ralnotra.android.datasource.pref.serializer.SettingsSerializer

import android.content.SharedPreferences
import android.location.Location
import java.util.concurrent.ConcurrentHashMap
import ru.ralnotra.android.common.model.InAppNotifications
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.profile.Profile
import ru.ralnotra.android.common.model.profile.ProfileSegments
import ru.ralnotra.android.common.model.profile.Settings
import ru.ralnotra.android.common.model.profile.SocialNetworks

abstract class PreferenceStore2(val preferences: SharedPreferences, jsonConverterHolder: JsonConverterHolder) {
    /**
     * Shared by every PreferenceValue of a store; the concurrent map allows lookups from several
     * threads.
     */
    public class SerializerCache(public val converterFactory: JsonConverterHolder) {
        public val cache: ConcurrentHashMap<Class<*>, Serializer<*>> = ConcurrentHashMap()
    }
    public interface Serializer<T> {
        public fun deserialize(s: String): T?
        public fun serialize(value: T): String?
    }
    inner class PreferenceValue<T>(preferences: SharedPreferences, key: String, type: Class<T>) : PreferenceEntry<T>(preferences, key) {
        val serializer: Serializer<T>? = resolveSerializer(type)

        /**
         * Runs after serializer is set, as initializers and init blocks run in declaration order,
         * so anything refresh calls can rely on it.
         */
        init {
            refresh()
        }

        @Suppress("UNCHECKED_CAST")
        private fun resolveSerializer(type: Class<T>): Serializer<T>? {
            val cache = serializers.cache
            val converterHolder = serializers.converterFactory
            var serializer = cache.get(type) as? Serializer<T>
            if (serializer == null) {
                // isAssignableFrom matches when the requested type is the listed class or one of
                // its supertypes, and the first match in this order wins; an unknown type reports
                // an error and yields null.
                serializer = when {
                    type.isAssignableFrom(InAppNotifications::class.java) -> {
                        InAppNotificationsConverter(converterHolder.jsonConverter)
                    }
                    type.isAssignableFrom(Location::class.java) -> {
                        LocationCodec()
                    }
                    type.isAssignableFrom(Profile::class.java) -> {
                        ProfileJsonSerializer(converterHolder.jsonConverter)
                    }
                    type.isAssignableFrom(Settings::class.java) -> {
                        SettingsSerializer(converterHolder.jsonConverter)
                    }
                    type.isAssignableFrom(SocialNetworks::class.java) -> {
                        SocialNetworksConverter(converterHolder.jsonConverter)
                    }
                    type.isAssignableFrom(PickUpType::class.java) -> {
                        PickUpTypeCodec()
                    }
                    type.isAssignableFrom(ProfileSegments::class.java) -> {
                        ProfileSegmentsSerializer(converterHolder.jsonConverter)
                    }
                    else -> {
                        CoroutineErrors.fail(DebugUtils.concatClassName(type, "Could not create Serializer for "))
                        return null
                    }
                } as Serializer<T>
                // If two threads build a serializer for the same class, putIfAbsent keeps the
                // first one stored and both return it.
                serializer = (cache.putIfAbsent(type, serializer) ?: serializer) as Serializer<T>
            }
            return serializer
        }
        override fun readValue(preferences: SharedPreferences, key: String): T? {
            // A missing key gives null without touching the serializer; the !! throws when no
            // serializer was found for the type.
            return preferences.getString(key, null)?.let(this.serializer!!::deserialize)
        }
        override fun writeValue(editor: SharedPreferences.Editor, key: String, value: T): SharedPreferences.Editor {
            return editor.putString(key, this.serializer!!.serialize(value))
        }
    }
    public val serializers: SerializerCache = SerializerCache(jsonConverterHolder)
}
