/*
 * Fixed set of story kinds; declaration order sets each constant's ordinal.
 */
package ru.ralnotra.android.feature.stories.shared

enum class Story {
    APP_FEATURES,
    LOYALTY,
    LOYALTY_QR,
    LOYALTY_SPECIAL,
    SUBSCRIPTIONS,
    DELIVERY,
    NEWSLETTER,
    MOP_HOW_TO,
    MOP_CURBSIDE
}
