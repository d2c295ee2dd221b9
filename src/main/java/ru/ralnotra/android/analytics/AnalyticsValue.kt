/*
 * Holds fixed string values sent in analytics parameters; some names share a prefix with an
 * AnalyticsParam key, such as AUTH_STATUS and FOOD_PRIZE_WAY.
 */
package ru.ralnotra.android.analytics

object AnalyticsValue {
    const val AUTH_STATUS_AUTHORIZED = "authorized"
    const val AUTH_STATUS_UNAUTHORIZED = "not_authorized"
    const val MC_COMBO_NAVIGATION_PRODUCT_SNIPPET_MENU = "is_main_menu"
    const val MC_COMBO_NAVIGATION_PRODUCT_SNIPPET_CART = "is_product_card"
    const val MC_COMBO_NAVIGATION_MENU = "is_mccombo_menu"
    const val MC_COMBO_NAVIGATION_CART_LINK = "is_cart_snippet"
    const val MOP_ELEMENT_TYPE_MENU = "general_menu"
    const val MOP_ELEMENT_TYPE_REWARD = "reward"
    const val MOP_ELEMENT_TYPE_OFFER = "offer"
    const val ORDER_METHOD_MOP = "takeout"
    const val ORDER_METHOD_DFF = "delivery"

    // Foodprize
    const val FOOD_PRIZE_WAY_OFFER = "QR"
    /**
     * Like QR above, this value is capitalized, unlike the lowercase values before it.
     */
    const val FOOD_PRIZE_WAY_DELIVERY = "Website"
}
