package ru.ralnotra.android.datasource.api.model.appconfig

/**
 * isEnabled and value are independent; value may be null whatever the flag says.
 */
interface AppConfigValue {

    val isEnabled: Boolean

    val value: String?
}
