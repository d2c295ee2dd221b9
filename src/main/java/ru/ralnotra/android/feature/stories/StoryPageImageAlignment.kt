/*
 * The placement options for a story page's image.
 */
package ru.ralnotra.android.feature.stories

enum class StoryPageImageAlignment {

    WITH_MARGIN,
    STICK_TO_BOTTOM
}
