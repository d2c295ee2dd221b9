/*
 * Lists the social networks, and name() returns these lowercase constant names.
 */
package ru.ralnotra.android.common.model.auth

enum class SocialAuthType {
    vkontakte,
    facebook,
    google
}
