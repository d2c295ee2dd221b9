/*
 * Describes where a banner leads when tapped, as a model that Gson fills from JSON and that
 * Parcelize lets Android pass between components. Direction selects the handling. An external link
 * uses link and openInBrowser, while an app or custom screen uses Screen, whose type string is
 * meant to match a ScreenType constant and whose value carries an id. The optional Button holds
 * its own target in value and id and turns them into either a link or a Screen.
 */
package ru.ralnotra.android.common.model.banners

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import ru.ralnotra.android.common.model.Image

/**
 * Every property is nullable, since Gson leaves a field null when its key is absent from the JSON.
 */
@Parcelize
data class Transition(

    val direction: Direction?,

    val link: String?,

    @SerializedName("open_in_browser")
    val openInBrowser: Boolean?,

    val header: String?,

    val description: String?,

    val button: Button?,

    @SerializedName("link_to_conditions")
    val linkToConditions: String?,

    val imagesAndroid: Image?,

    val screen: Screen?

): Parcelable {

    /**
     * Plain string constants rather than an enum, so Screen.type can hold a string outside this
     * list without breaking deserialization.
     */
    object ScreenType {

        const val product = "product"

        const val menu_section = "menu_section"

        const val award_card = "award_card"

        const val offer_card = "offer_card"

        const val available_subscriptions = "available_subscription_card"

        const val subscription_checkout = "subscription_payment_card"

        const val active_subscriptions = "purchased_subscription_card"

        const val OrderHistoryCard = "order_history_card"

        const val AuthScreen = "_local_AuthScreen"

        const val map = "map"

        const val wchas = "wchas"

        const val app_section = "app_section"

        const val pbo = "pbo"

        const val offers = "offers"

        const val menu = "menu"

        const val LoyaltyQrCode = "_local_LoyaltyQrCode"

        const val mop_product_card = "mop_product_card"

        const val mop_offer_card = "mop_offer_card"

        const val mop_loyalty = "mop_loyalty"

        const val LoyaltySpend = "_local_LoyaltySpend"

        const val StartScreen = "_local_StartScreen"
    }

    /**
     * Gson maps each serialized name to its constant; with Gson's default enum handling an
     * unrecognized string becomes null.
     */
    enum class Direction {
        @SerializedName("external_link")
        EXTERNAL_LINK,
        @SerializedName("app_screen")
        APP_SCREEN,
        @SerializedName("custom_screen")
        CUSTOM_SCREEN
    }

    /**
     * A Screen is built either from JSON or by Button.screen.
     */
    @Parcelize
    data class Screen(
        val type: String?,
        val value: Value?
    ): Parcelable {

        @Parcelize
        data class Value(
            val id: String?
        ): Parcelable
    }

    /**
     * The link getter returns value only when type is EXTERNAL_LINK, and null otherwise. The
     * screen getter builds a new Screen on each call, using value as its type and id as its value.
     * For example, value "menu_section" with id null gives Screen("menu_section", Value("")).
     */
    @Parcelize
    data class Button(

        val type: Type?,

        val text: String?,

        @SerializedName("open_in_browser")
        val openInBrowser: Boolean?,

        /**
         *  Ссылка на веб-страницу, если [type] == [Type.EXTERNAL_LINK]
         *  Код раздела, если [type] == [Type.MOBILE_APP_SECTION]
         **/
        val value: String?,

        /**
         *  Идентификатор категории, если: [type] == [Type.MOBILE_APP_SECTION] && [value] == [ScreenType.menu_section]
         */
        val id: String?

    ): Parcelable {

        /**
         *  Ссылка, которую нужно открыть в качестве диплинка или во внешнем веб-браузере
         **/
        val link: String?
            get() = if (type == Type.EXTERNAL_LINK) value else null

        /**
         *  Любой раздел приложения
         **/
        val screen: Screen
            get() = Screen(value, Screen.Value(id ?: ""))

        /**
         * The serialized names map the JSON strings to these constants.
         */
        enum class Type {
            @SerializedName("external_link")
            EXTERNAL_LINK,
            @SerializedName("mobile_app_section")
            MOBILE_APP_SECTION
        }
    }
}
