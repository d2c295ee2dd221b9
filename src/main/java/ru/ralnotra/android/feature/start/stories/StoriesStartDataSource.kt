/*
 * Supplies the stories block for the start screen from a fixed local list. The order is set once
 * for each instance, so every call returns the same stories and previews. The previews are built
 * one for one from the stories, in the same order.
 */
package ru.ralnotra.android.feature.start.stories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.feature.start.R
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.StartDataSource
import ru.ralnotra.android.feature.start.StartDataSourceOrder
import ru.ralnotra.android.feature.stories.shared.Story

class StoriesStartDataSource: StartDataSource<StartData.StoriesStartData> {

    /**
     * MOP_CURBSIDE is taken out, the rest are shuffled, and it is put back at index 0. With the
     * nine constants handled below, it always comes first, followed by the other eight in random
     * order.
     */
    private val stories = Story.values().toMutableList().apply {
        remove(Story.MOP_CURBSIDE)
        shuffle()
        add(0, Story.MOP_CURBSIDE)
    }

    /**
     * The when has no else branch, so adding a Story constant will not compile until a preview is
     * mapped for it here.
     */
    private val storyPreviews = stories.map {
        when (it) {
            Story.APP_FEATURES -> StoryPreview(it, R.string.feature_start_story_preview_title_1, R.drawable.feature_start_story_preview_1)

            Story.LOYALTY -> StoryPreview(it, R.string.feature_start_story_preview_title_3, R.drawable.feature_start_story_preview_3)

            Story.LOYALTY_QR -> StoryPreview(it, R.string.feature_start_story_preview_title_4, R.drawable.feature_start_story_preview_4)

            Story.LOYALTY_SPECIAL -> StoryPreview(it, R.string.feature_start_story_preview_title_5, R.drawable.feature_start_story_preview_5)

            Story.SUBSCRIPTIONS -> StoryPreview(it, R.string.feature_start_story_preview_title_6, R.drawable.feature_start_story_preview_6)

            Story.DELIVERY -> StoryPreview(it, R.string.feature_start_story_preview_title_7, R.drawable.feature_start_story_preview_7)

            Story.NEWSLETTER -> StoryPreview(it, R.string.feature_start_story_preview_title_8, R.drawable.feature_start_story_preview_8)

            Story.MOP_HOW_TO -> StoryPreview(it, R.string.feature_start_story_preview_title_9, R.drawable.feature_start_story_preview_9)

            Story.MOP_CURBSIDE -> StoryPreview(it, R.string.feature_start_story_preview_title_10, R.drawable.feature_start_story_preview_10)
        }
    }

    override val order = StartDataSourceOrder.STORIES

   /**
    * The check uses exact class equality, so subclasses do not match.
    */
   override fun isForDataSource(clazz: Class<out StartData>): Boolean {
        return clazz == StartData.StoriesStartData::class.java
    }

    /**
     * Each call returns a new LiveData that already holds Success, so observers receive the value
     * at once. It wraps the same lists every time, whatever the value of forceRefresh.
     */
    override fun getStartLiveData(forceRefresh: Boolean): LiveData<Result<StartData.StoriesStartData>> {
        return MutableLiveData<Result<StartData.StoriesStartData>>(Result.Success(StartData.StoriesStartData(this, stories, storyPreviews)))
    }
}
