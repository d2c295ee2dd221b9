/*
 * Holds the string keys for analytics event parameter maps, grouped by feature in comments.
 * Several values differ from their constant names and a few constants share one string, so go by
 * the value, not the name, when matching a key in reports.
 */
package ru.ralnotra.android.analytics

object AnalyticsParam {

    // common
    const val SCREEN_NAME = "screen_name"
    const val PREVIOUS_SCREEN_NAME = "previous_screen_name"
    const val TO_SCREEN_NAME = "to_screen_name"
    /**
     * The key is personalization, without the is_ prefix of the constant name.
     */
    const val IS_PERSONALIZED = "personalization"
    const val AUTH_TYPE = "auth_type"
    const val ERROR_CODE = "error_code"
    const val ERROR_TEXT = "error_text"
    const val STATUS = "status"
    const val VARIANT_ID = "variant_id"
    const val ERROR_REASON = "error_reason"
    const val REASON_ID = "reason_id"
    const val ONBOARDING_NAME = "onboarding_name"
    const val BLOCK_TYPE = "block_type"
    const val BLOCK_NAME = "block_name"
    /**
     * Sent as click_category; the Id suffix of the constant does not appear in the key.
     */
    const val CLICK_CATEGORY_ID = "click_category"
    const val OPTION_CHECKBOX_ID = "option_checkbox_id"
    const val MESSENGER_NAME = "messenger_name"
    const val SOCIAL_NAME = "social_name"
    const val SECTION_NAME = "section_name"
    const val ELEMENT_TYPE = "element_type"
    const val ELEMENT_ID = "element_id"
    const val ELEMENT_PARAMS = "element_params"
    const val APP_VERSION = "app_version"
    const val BUILD_NUMBER = "build_number"
    const val REWARD_TYPE = "reward_type"
    const val DATE = "date"
    const val BANNER_ID = "banner_id"
    /**
     * City keys drop the Id suffix: this value is just city, and OLD_CITY_ID below is old_city.
     */
    const val CITY_ID = "city"
    const val CLICK_BUTTON = "click_btn"
    const val SUBSCRIBE_CATEGORY = "subscribe_category"
    /**
     * The clicked flag goes under view_clicked, not clicked.
     */
    const val CLICKED = "view_clicked"
    const val WIDGET_STATE = "widget_state"
    const val WIDGET_DESTINATION = "destination"
    const val AUTH_STATUS = "auth_status"

    // auth
    const val PROFILE_ID = "profile_id"
    /**
     * The store key is store_number, not store_id.
     */
    const val STORE_ID = "store_number"
    const val PBO_NUM = "pbo_num"
    const val GEO_POSITION_STATUS = "geo_pos_status"
    const val IS_CITY_CORRECT = "correct_city"
    const val OLD_CITY_ID = "old_city"
    const val PUSH_NOTIFICATION_STATUS = "push_notice_status"
    const val BUTTON_NAME = "btn_name"

    const val PRODUCT_CATEGORY_ID = "product_cat"
    const val PRODUCT_ABOUT = "product_about"
    const val PRODUCT_ID = "product_id"
    const val SLOT_ID = "slot_id"
    const val SNIPP_ID = "snipp_id"
    const val CODE_TEXT = "code_text"
    const val TAGS_ARRAY = "tags_array"
    const val BONUS_PRODUCTS_AVAILABLE = "bonus_products_available"
    const val RESTAURANT_ID = "rest_id"
    const val RESTAURANT_ADDRESS = "rest_address"
    const val BONUSES_ENOUGH = "bonuses_enough"
    const val REQUEST_TYPE = "request_type"
    const val TYPE_MENU = "type_menu"
    const val RECEIVING_METHOD = "receiving_method"
    const val PAYMENT_METHOD = "payment_method"
    const val BILL_INPUT_TYPE = "bill_input_type"
    const val PLACING = "placing"

    // offer
    const val PROMO_CODE = "promo_code"
    const val PROMO_STATUS = "promo_use_status"
    /**
     * Differs from OFFER_CATEGORY_ID, whose value is offer_category, so the two constants send
     * different keys.
     */
    const val OFFER_CATEGORY = "offer_cat"
    const val OFFER_TAG = "offer_tag"

    /**
     * This and ORDER_ID carry an af_ prefix, unlike the other keys here.
     */
    const val CONTENT_ID = "af_content_id"
    const val ORDER_ID = "af_order_id"
    const val OFFER_MECHANIC_ID = "mechanic_id"
    const val OFFER_CATEGORY_ID = "offer_category"
    const val OFFER_ID = "offer_id"
    const val OFFER_ID_SPEC = "spec_offer_id"

    // rating
    const val CHECK_STATUS = "check_stat"
    /**
     * The string leaves out the mc part of the constant name, as does
     * PASSED_FROM_MC_COMBO_SNIPPET.
     */
    const val CONTAINS_MC_COMBO_SNIPPET = "contains_combo_snippet"
    const val PASSED_FROM_MC_COMBO_SNIPPET = "passed_from_combo_snippet"

    // social messengers
    const val LIST_NAME = "list_name"

    // change a city
    const val ORDER_TYPE = "order_type"

    // search
    const val SEARCH_QUERY = "search_query"
    const val SEARCH_TEXT = "search_text"
    const val SEARCH_ID = "search_id"
    const val SEARCH_RESULT = "search_result"
    const val SORTING = "sorting"

    // adding to cart
    const val PROMOCODE_TYPE = "promocode_type"

    // mcdonald's combo
    const val MC_COMBO_FROM = "mccombo_from"
    const val IS_MC_COMBO_CARD = "is_mccombo_card"

    //auth
    const val TITLE = "title_block"

    // MOP params
    const val SUBCATEGORY_ID = "subcategory_id"
    const val SUBSCRIPTION_ID = "subscription_id"

    // advent
    const val ADVENT_INSCREEN_ACTION = "action"
    /**
     * Same string as BIGFEST_TEMPLATE_ID; in one params map the two keys overwrite each other.
     */
    const val ADVENT_OFFER_TEMPLATE_ID = "template_id"

    // bigfest
    const val BIGFEST_CARD_TYPE = "card_type"
    /**
     * Same string as ADVENT_INSCREEN_ACTION, so both name one key and cannot hold separate values
     * in a single map.
     */
    const val BIGFEST_INSCREEN_ACTION = "action"
    const val BIGFEST_TEMPLATE_ID = "template_id"

    // personalization
    const val PERSONALIZATION_DECISION_ID = "decision_id"

    // Foodprize
    const val FOOD_PRIZE_WAY = "mnp_foodprize_way"
}
