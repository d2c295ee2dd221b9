/*
 * Enumerates the supported social networks; only one constant is defined.
 */
package ru.ralnotra.android.common.model.profile

enum class SocialNetwork {
    VKONTAKTE
}
