/*
 * Converts UserColor values to and from stored strings using the enum constant name, so a null
 * value maps to null both ways.
 */
package ru.ralnotra.android.datasource.pref.serializer

import ru.ralnotra.android.common.model.profile.userpic.UserColor
import ru.ralnotra.android.datasource.pref.LivePreferences

class UserColorSerializer: LivePreferences.Serializer<UserColor> {

    override fun deserialize(value: String?): UserColor? {
        return try {
            value?.let { UserColor.valueOf(it) }
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    override fun serialize(color: UserColor?): String? {
        return color?.name
    }
}
