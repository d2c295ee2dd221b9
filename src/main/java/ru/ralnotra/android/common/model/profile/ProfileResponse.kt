/*
 * Groups a user's profile, social network flags, settings and segment ids; private setters make
 * them read-only outside the class.
 */
package ru.ralnotra.android.common.model.profile

/**
 * Данные о профиле пользователя.
 */
class ProfileResponse {

    var profile: Profile? = null
        private set
    var socialNetworks: SocialNetworks? = null
        private set
    var settings: Settings? = null
        private set
    var segments: MutableList<String>? = null
        private set

    /**
     * This nested Settings is a separate type from the package's top-level Settings, and both of
     * its flags start as false.
     */
    class Settings {

        var emailNotifications = false
            private set
        var smsNotifications = false
            private set

    }

}
