/*
 * Holds a process-wide LiveData through which the message type picker reports the chosen
 * FeedbackType, and maps each type to its label string resource.
 */
package ru.ralnotra.android.feature.feedback.messagetype

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.feedback.FeedbackData
import ru.ralnotra.android.feature.feedback.R

/**
 * Top-level and public, so a single instance is shared by every writer and observer.
 * MessageTypeBottomListFragment posts to it, and readers use liveFeedbackType.
 */
val _liveFeedbackType = MutableLiveData<Event<FeedbackData.FeedbackType>>()

val liveFeedbackType: LiveData<Event<FeedbackData.FeedbackType>> = _liveFeedbackType

/**
 * There is no else branch, so adding a FeedbackType value without a matching arm here stops this
 * expression from compiling.
 */
fun FeedbackData.FeedbackType.toStringRes() = when(this) {
    FeedbackData.FeedbackType.THANKS -> R.string.feature_feedback_message_type_thanks
    FeedbackData.FeedbackType.STICKER_MANIA -> R.string.feature_feedback_message_type_sticker_mania
    FeedbackData.FeedbackType.APP_COMPLAINT -> R.string.feature_feedback_message_type_app_complaint
    FeedbackData.FeedbackType.QUESTION -> R.string.feature_feedback_message_type_question
    FeedbackData.FeedbackType.CLAIM -> R.string.feature_feedback_message_type_claim
    FeedbackData.FeedbackType.QUESTION_DELIVERY -> R.string.feature_feedback_message_type_question_delivery
    FeedbackData.FeedbackType.CLAIM_DELIVERY -> R.string.feature_feedback_message_type_claim_delivery
}
