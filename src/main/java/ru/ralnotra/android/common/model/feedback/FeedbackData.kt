/*
 * Holds feedback contact details, a message, an optional type and restaurant data; every field has
 * a default, and attachLogs defaults to true.
 */
package ru.ralnotra.android.common.model.feedback

data class FeedbackData(
        val firstName: String = "",
        val lastName: String = "",
        val email: String = "",
        val phone: String = "",
        val message: String = "",
        val feedbackType: FeedbackType? = null,
        val restaurantData: RestaurantData? = null,
        val attachLogs: Boolean = true
) {
    enum class FeedbackType {
        STICKER_MANIA,
        THANKS,
        QUESTION,
        QUESTION_DELIVERY,
        CLAIM,
        CLAIM_DELIVERY,
        APP_COMPLAINT
    }

    companion object {
        private val hiddenFeedbackTypes = emptyList<FeedbackType>()

        /**
         * Built once, after hiddenFeedbackTypes, because companion properties initialize in
         * declaration order; with none hidden it holds all seven types in declaration order.
         */
        val visibleFeedbackTypes = FeedbackType.values().filter { !hiddenFeedbackTypes.contains(it) }
    }
}
