/*
 * Tells apart the two passport pages an image can show.
 */
package ru.ralnotra.android.common.model.monopoly

enum class ImageType {
    PASSPORT_MAIN,
    PASSPORT_REGISTRATION
}
