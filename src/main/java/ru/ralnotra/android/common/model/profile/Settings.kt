/*
 * Immutable pair of email and SMS notification flags where only the SMS flag is public.
 * withSmsNotifications returns a new instance that changes only that flag.
 */
package ru.ralnotra.android.common.model.profile

/**
 * Настройки профиля пользователя.
 */
class Settings(private val emailNotifications: Boolean, val smsNotifications: Boolean) {

    companion object {

        /**
         * Living in the companion lets it read the private email flag; for example, Settings(true,
         * false).withSmsNotifications(true) gives Settings(true, true).
         */
        fun Settings.withSmsNotifications(smsNotifications: Boolean): Settings {
            return Settings(emailNotifications, smsNotifications)
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Settings) return false
        if (emailNotifications != other.emailNotifications) return false
        if (smsNotifications != other.smsNotifications) return false
        return true
    }

    override fun hashCode(): Int {
        var result = emailNotifications.hashCode()
        result = 31 * result + smsNotifications.hashCode()
        return result
    }

    override fun toString(): String {
        return "Settings(" +
                "emailNotifications=$emailNotifications, " +
                "smsNotifications=$smsNotifications" +
                ")"
    }

}
