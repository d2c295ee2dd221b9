/*
 * Holds the test tag string used to find the avatar node in UI tests.
 */
package ru.evtatia.sdk.guiCompose.views.avatars

public object AvatarTestTags {
    public const val avatar: String = "Avatar.avatar"
}
