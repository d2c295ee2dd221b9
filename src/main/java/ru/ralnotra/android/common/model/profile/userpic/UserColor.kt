/*
 * Pairs a background color resource with a matching text color resource for each user color
 * choice.
 */
package ru.ralnotra.android.common.model.profile.userpic

import ru.ralnotra.android.common.model.R

enum class UserColor(val bgColor: Int, val textColor: Int) {
    ORANGE(R.color.common_model_orange, R.color.common_model_text_orange),
    RED(R.color.common_model_red, R.color.common_model_text_red),
    PLUM(R.color.common_model_plum, R.color.common_model_text_plum),
    GRAY(R.color.common_model_gray, R.color.common_model_text_gray);

    companion object {
        /**
         * Default color, which is the same constant as ORANGE.
         */
        val DEFAULT = ORANGE
    }
}
