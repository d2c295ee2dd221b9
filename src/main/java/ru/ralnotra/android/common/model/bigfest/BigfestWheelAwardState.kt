/*
 * Award states keyed by integer code; fromCode maps null or unmatched codes, such as 5, to
 * UNKNOWN.
 */
package ru.ralnotra.android.common.model.bigfest

enum class BigfestWheelAwardState(val code: Int) {

    SHOW_CATCH_PRIZE(0),
    SHOW_CHOOSER(1),
    SHOW_OFFER(2),
    UNKNOWN(-1);

    companion object {

        fun fromCode(
            code: Int?
        ) = entries.find {
            it.code == code
        } ?: UNKNOWN
    }
}
