package ru.ralnotra.android.feature.monopoly.shared

/**
 * Monopoly screen from that user navigates.
 */
enum class NavigationFrom {

    /** User navigates from "my prizes." */
    MY_PRIZES,

    /** User navigates from sticker screens. */
    STICKER,
}
