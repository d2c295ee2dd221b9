package ru.ralnotra.android.feature.start

import ru.ralnotra.android.feature.stories.shared.Story

/**
 * The stories to open and the one to start with, as StartFragment hands them to the navigator.
 */
data class StoriesNavigationData(
    val stories: List<Story>,
    val currentStory: Story
)
