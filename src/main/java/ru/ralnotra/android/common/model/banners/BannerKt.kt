/*
 * Extension helpers that read a banner's transition to find the screen it targets. For
 * custom-screen transitions, the card type and id come from the button's screen. For app-screen
 * transitions, they come from the transition's own screen.
 */
@file:JvmName("BannerKt")

package ru.ralnotra.android.common.model.banners

/**
 * Because id is non-null, a missing transition, screen or button never counts as a match.
 */
fun Banner.matchesTransition(id: String) =
    id == transition?.screen?.type || id == transition?.button?.value

fun Banner.getCardValue(): String? {
    return when {
        Transition.Direction.CUSTOM_SCREEN == transition?.direction -> {
            when (transition?.button?.screen?.type) {
                "mop_offer_card", "mop_product_card" ->
                    transition?.button?.screen?.value?.id
                else -> null
            }
        }
        Transition.Direction.APP_SCREEN == transition?.direction -> {
            when (transition?.screen?.type) {
                "mop_offer_card", "mop_product_card" ->
                    transition?.screen?.value?.id
                else -> null
            }
        }
        else -> null
    }
}

/**
 * The id of the card screen the banner opens, read from the same place as [getCardValue].
 */
private fun Banner.cardScreenId(): String? = when (transition?.direction) {
    Transition.Direction.CUSTOM_SCREEN -> transition?.button?.screen?.type
    Transition.Direction.APP_SCREEN -> transition?.screen?.type
    else -> null
}

/**
 * Both flags are false for any other direction or when no card type is present.
 */
val Banner.isOrderingOffer: Boolean get() = cardScreenId() == "mop_offer_card"

val Banner.isOrderingProduct: Boolean get() = cardScreenId() == "mop_product_card"
