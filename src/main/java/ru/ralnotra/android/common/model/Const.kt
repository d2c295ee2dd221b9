/*
 * Shared constants: document and map links, two relative paths, gateway identifiers, and phone
 * prefix and input mask lookups keyed by ISO country code. The lookups are read through the
 * isoCountry getters, which return fixed single-entry maps.
 */
package ru.ralnotra.android.common.model

import java.util.Collections

object Const {
    const val ABOUT_APP_AGREEMENT_URL = "https://brand.example/terms_of_use.pdf"
    const val LOYALTY_EXCHANGE_AGREEMENT_URL = "https://brand.example/terms_of_use.pdf"

    const val LOYALTY_AGREEMENT_URL = "https://brand.example/terms_of_use.pdf"

    const val VACANCY_URL = "https://jobs.example?utm_source=mobile_app&utm_medium=profile"

    const val FEEDBACK_AGREEMENT_URL = "https://brand.example/privacy_policy.pdf"

    const val AUTH_PRIVACY_POLICY_URL = "https://brand.example/privacy_policy.pdf"
    const val AUTH_TERMS_OF_USE_URL = "https://brand.example/terms_of_use.pdf"
    const val AUTH_CONSENT_URL = "https://brand.example/data_processing_consent.pdf"
    const val AUTH_RECOMMENDATION_TECHNOLOGIES_URL = "https://brand.example/recommendation-technologies"

    const val monopoly = "https://brand.example/files/rules/stickermania.pdf"
    const val surveyAgreement = "https://brand.example/privacy_policy.pdf"
    const val surveyRules = "https://survey.fast-insight.com/russia/%D0%9F%D0%A0%D0%90%D0%92%D0%98%D0%9B%D0%90%20%D0%9F%D0%A0%D0%9E%D0%93%D0%A0%D0%90%D0%9C%D0%9C%D0%AB.pdf"
    const val YANDEX_RULES_URL = "https://yandex.ru/legal/maps_termsofuse/"
    /**
     * Holds four %s slots filled in order by String.format, two coordinates per route point with ~
     * between the points; for example the arguments 55.7, 37.6, 55.8, 37.5 give
     * rtext=55.7,37.6~55.8,37.5.
     */
    const val YANDEX_MAPS_URL = "https://yandex.ru/maps/?rtext=%s,%s~%s,%s&rtt=auto"
    private const val CONSENT_URL = "https://brand.example/data_processing_consent.pdf"
    private const val PRIVACY_POLICY_URL = "https://brand.example/privacy_policy.pdf"
    private const val TERMS_OF_USE_URL = "https://brand.example/terms_of_use.pdf"

    /**
     * Both paths are relative, with no leading or trailing slash.
     */
    const val ORDERS_PATH = "account/orders"
    const val DELIVERY_PATH = "menu/delivery"

    const val DELIVERY_GOOGLE_GATEWAY_MERCHANT_NAME = "Delivery Club"
    const val DELIVERY_GOOGLE_GATEWAY_MERCHANT_ID = "YOUR_GATEWAY_MERCHANT_ID"
    const val DELIVERY_GOOGLE_GATEWAY = "moneymailru"

    /**
     * singletonMap yields immutable one-entry maps, so looking up any country code other than RU
     * returns null.
     */
    private val ISO_COUNTRY_TO_PHONE_PREFIX = Collections.singletonMap("RU", "+7")
    private val ISO_COUNTRY_TO_PHONE_MASK = Collections.singletonMap("RU", "___ ___-__-__")

    /**
     * Returns the same private map instance on every read; for RU the mask has ten underscore
     * slots, grouped as 3, 3, 2 and 2.
     */
    val isoCountryToPhoneMask:Map<String, String>
    get() {
        return ISO_COUNTRY_TO_PHONE_MASK
    }

    val isoCountryToPhonePrefix: Map<String, String>
        get() {
            return ISO_COUNTRY_TO_PHONE_PREFIX
        }

}
