/*
 * Names numeric error reasons by their integer code. The codes are not contiguous: they run 0 to
 * 7, then jump to 10 and 19.
 */
package ru.ralnotra.android.common.model.error

enum class VitErrorCodeReason(val code: Int) {
    UNDEFINED(0),
    FEATURE_BLOCKED(1),
    REFERRAL_PROMOCODE_GENERATION_LIMIT(2),
    CAPTCHA_FAILED(3),
    NO_ELIGIBLE_PRODUCTS(4),
    INSUFFICIENT_BONUSES(5),
    BONUS_SERVICE_ERROR(6),
    INVALID_BONUS_AMOUNT(7),
    REPEAT_ORDER_UNAVAILABLE(10),
    BONUS_WRITE_OFF_ERROR(19);

    companion object
}
