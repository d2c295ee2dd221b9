/*
 * Picks the preference serializer for a requested class, so one factory can serve every stored
 * type. Each JSON-backed serializer gets the factory's converter. The location, pickup type, user
 * picture and user color serializers are built without arguments.
 */
package ru.ralnotra.android.datasource.pref.serializer

import android.location.Location
import ru.ralnotra.android.common.model.InAppNotifications
import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.profile.Profile
import ru.ralnotra.android.common.model.profile.ProfileSegments
import ru.ralnotra.android.common.model.profile.Settings
import ru.ralnotra.android.common.model.profile.SocialNetworks
import ru.ralnotra.android.common.model.profile.userpic.UserColor
import ru.ralnotra.android.common.model.profile.userpic.UserPic
import ru.ralnotra.android.datasource.pref.LivePreferences

class SerializerFactory(private val jsonConverter: JsonConverter) : LivePreferences.Serializer.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T> create(c: Class<out T>): LivePreferences.Serializer<T> {
        // Branches are tested in order and the first match wins. isAssignableFrom is true when c
        // is the listed class or one of its supertypes, so Any::class.java would get the
        // notifications serializer. A subclass of a listed type matches nothing and reaches error.
        return when {
            c.isAssignableFrom(InAppNotifications::class.java) ->
                InAppNotificationsSerializer(jsonConverter)
            c.isAssignableFrom(Location::class.java) ->
                LocationSerializer()
            c.isAssignableFrom(Profile::class.java) ->
                ProfileSerializer(jsonConverter)
            c.isAssignableFrom(Settings::class.java) ->
                SettingsSerializer(jsonConverter)
            c.isAssignableFrom(SocialNetworks::class.java) ->
                SocialNetworksSerializer(jsonConverter)
            c.isAssignableFrom(PickUpType::class.java) ->
                PickUpTypeSerializer()
            c.isAssignableFrom(ProfileSegments::class.java) ->
                SegmentsSerializer(jsonConverter)
            c.isAssignableFrom(UserPic::class.java) ->
                UserPicSerializer()
            c.isAssignableFrom(UserColor::class.java) ->
                UserColorSerializer()
            else -> error("Could not create Serializer for $c")
        } as LivePreferences.Serializer<T>
    }
}
