@file:JvmName("BannerKt")

package ru.ralnotra.android.common.model.banners

/**
 * id is non-null, so a null transition, screen or button never matches.
 */
fun Banner.matchesTransition(id: String) =
    id == transition?.screen?.id || id == transition?.button?.target

/**
 * Only offer and product card targets give a value. CUSTOM_SCREEN reads it from the button's
 * screen, APP_SCREEN from the transition's own screen.
 */
fun Banner.getCardValue(): String? {
    return when {
        Transition.Direction.CUSTOM_SCREEN == transition?.direction -> {
            when (transition?.button?.screen?.id) {
                "mop_offer_card", "mop_product_card" ->
                    transition?.button?.screen?.value?.text
                else -> null
            }
        }
        Transition.Direction.APP_SCREEN == transition?.direction -> {
            when (transition?.screen?.id) {
                "mop_offer_card", "mop_product_card" ->
                    transition?.screen?.value?.text
                else -> null
            }
        }
        else -> null
    }
}
