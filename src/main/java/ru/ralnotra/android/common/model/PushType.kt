/*
 * Push kinds matched by the string under the type extra.
 */
package ru.ralnotra.android.common.model

enum class PushType(val id: String) {
    IN_APP_PUSH("in-app-notification"),
    SCREEN("screen"),
    REFRESH_TOKEN("refresh-token");

    companion object
}
