/*
 * Converts UserPic values to and from stored strings using the enum constant name, so a null value
 * maps to null both ways.
 */
package ru.ralnotra.android.datasource.pref.serializer

import ru.ralnotra.android.common.model.profile.userpic.UserPic
import ru.ralnotra.android.datasource.pref.LivePreferences

class UserPicSerializer: LivePreferences.Serializer<UserPic> {

    override fun deserialize(value: String?): UserPic? {
        return try {
            value?.let { UserPic.valueOf(it) }
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    override fun serialize(pic: UserPic?): String? {
        return pic?.name
    }
}
