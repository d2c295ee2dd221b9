/*
 * Social bind reply holding an optional type string, which is null by default.
 */
package ru.ralnotra.android.common.model.auth

data class SocialBindResponse(
        val type: String? = null)
