/*
 * Builds a Settings from the response's email and SMS notification flags and copies no other
 * field.
 */
package ru.ralnotra.android.repository.profile.impl

import ru.ralnotra.android.common.model.profile.ProfileResponse
import ru.ralnotra.android.common.model.profile.Settings

object SettingsMapper : (ProfileResponse) -> Settings? {
    /**
     * A response without settings yields null rather than a default Settings.
     */
    override fun invoke(input: ProfileResponse) = input.settings?.let {
        Settings(
            emailNotifications = it.emailNotifications,
            smsNotifications = it.smsNotifications
        )
    }
}
