/*
 * Holds the content of a push notification and compares it by value. Only title, imageUrl and body
 * come from the constructor; the other thirteen properties are declared here with fixed null or
 * false defaults. equals, hashCode and toString all go through the same sixteen properties in the
 * same order, so a property added to one of them must be added to the other two.
 */
package ru.ralnotra.android.common.model

import android.net.Uri

class PushNotification(
    val title: String?,
    val imageUrl: Uri?,
    val body: String?
) {
    /**
     * Each property from here on is a val with an initializer and no constructor parameter.
     */
    val color: String? = null
    val ticker: String? = null
    val sound: String? = null
    val eventTime: Long? = null
    val priority: Int? = null
    val notificationCount: Int? = null
    val visibility: Int? = null
    val sticky: Boolean = false
    val localOnly: Boolean = false
    val defaultSound: Boolean = false
    val defaultLightSettings: Boolean = false
    val defaultVibrateSettings: Boolean = false
    val notificationPriority: Int? = null

    /**
     * Same reference returns true at once; anything that is not a PushNotification returns false.
     * Otherwise it stops at the first property that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushNotification) return false

        if (title != other.title) return false
        if (body != other.body) return false
        if (imageUrl != other.imageUrl) return false
        if (color != other.color) return false
        if (ticker != other.ticker) return false
        if (sound != other.sound) return false
        if (eventTime != other.eventTime) return false
        if (priority != other.priority) return false
        if (notificationCount != other.notificationCount) return false
        if (visibility != other.visibility) return false
        if (sticky != other.sticky) return false
        if (localOnly != other.localOnly) return false
        if (defaultSound != other.defaultSound) return false
        if (defaultLightSettings != other.defaultLightSettings) return false
        if (defaultVibrateSettings != other.defaultVibrateSettings) return false
        if (notificationPriority != other.notificationPriority) return false

        return true
    }

    /**
     * Starts from the title hash and, for each later property, multiplies by 31 and adds its hash,
     * with 0 for null. For title "A" and null body, 65 becomes 31 * 65 + 0 = 2015. Booleans add
     * 1231 for true and 1237 for false.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (ticker?.hashCode() ?: 0)
        result = 31 * result + (sound?.hashCode() ?: 0)
        result = 31 * result + (eventTime?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        result = 31 * result + (notificationCount?.hashCode() ?: 0)
        result = 31 * result + (visibility?.hashCode() ?: 0)
        result = 31 * result + sticky.hashCode()
        result = 31 * result + localOnly.hashCode()
        result = 31 * result + defaultSound.hashCode()
        result = 31 * result + defaultLightSettings.hashCode()
        result = 31 * result + defaultVibrateSettings.hashCode()
        result = 31 * result + (notificationPriority?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists properties in the order equals uses, so body comes before imageUrl.
     */
    override fun toString(): String {
        return "PushNotification(" +
                "title=$title, " +
                "body=$body, " +
                "imageUrl=$imageUrl, " +
                "color=$color, " +
                "ticker=$ticker, " +
                "sound=$sound, " +
                "eventTime=$eventTime, " +
                "priority=$priority, " +
                "notificationCount=$notificationCount, " +
                "visibility=$visibility, " +
                "sticky=$sticky, " +
                "localOnly=$localOnly, " +
                "defaultSound=$defaultSound, " +
                "defaultLightSettings=$defaultLightSettings, " +
                "defaultVibrateSettings=$defaultVibrateSettings, " +
                "notificationPriority=$notificationPriority" +
                ")"
    }
}
