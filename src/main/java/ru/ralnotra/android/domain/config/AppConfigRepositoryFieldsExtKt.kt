/*
 * Exposes typed AppConfig flags and strings as extension properties on AppConfigRepository. Each
 * property pairs a private AppConfigField with a getter. The field is built once, when this file's
 * class initialises, from a key constant and a default: false for flags, an empty string for text
 * and links. The getter hands that field, the receiver and its own property reference to the
 * repository's getValue. The fields hold no state, so every read goes back to the repository, and
 * all repository instances share the same field objects.
 */
@file:JvmName("AppConfigRepositoryFieldsExtKt")

package ru.ralnotra.android.domain.config

/**
 * Ключи полей AppConfig.
 */
private const val SHOW_BIGFEST_OFFERS_KEY = "ShowBigFestBannerOnOffers"
/**
 * Key strings go to the config exactly as written, so each constant must match the remote key
 * character for character, including case.
 */
private const val SHOW_BIGFEST_ORDER_OFFERS_KEY = "showBigFestBannerOnOrderOffers"
private const val BIGFEST_OFFERS_TEXT_KEY = "textForBigFestBanner"
private const val BIGFEST_OFFERS_IMAGE_KEY = "linkForBigFestBanner"
private const val MONOPOLY_MENU_IMAGE_KEY = "linkForMonopolyMenuBanner"
private const val ORDER_BANNER_IMAGE_KEY = "linkForOrderBanner"
private const val IS_NEED_SHOW_BANNER_CART_DFF = "isNeedShowBannerCartDFF"
private const val LINK_FOR_CART_DFF_BANNER = "linkForCartDffBanner"
private const val OFFERS_IN_IIKO_KEY = "showOffersInIiko"
private const val IS_REFERRAL_PROGRAM_ACTIVE = "isReferralProgramActive"
private const val SHOW_OFFERS_BUTTON_ON_ORDER_DELIVERY_FOR_IIKO = "showOffersButtonOnOrderDeliveryForIiko"
private const val SHOW_LOYALTY_BUTTONS_ON_ORDER_DELIVERY_FOR_IIKO = "showLoyaltyButtonsOnOrderDeliveryForIiko"
private const val SHOW_LOYALTY_BUTTONS_WITHOUT_OFFERS_ON_ORDER_DELIVERY_FOR_NP6 = "showLoyaltyButtonsWithoutOffersOnOrderDeliveryForNp6"

/**
 * Показывать ли баннер BigFest в предложениях.
 */
private val isBigfestOffersEnabledDelegate = AppConfigField.boolean(
    name = SHOW_BIGFEST_OFFERS_KEY,
    default = false
)
/**
 * The getter passes a reference to itself as the property argument. getValue therefore receives
 * both the config key from the field and the Kotlin property being read.
 */
val AppConfigRepository.isBigfestOffersEnabled: Boolean
    get() = getValue(isBigfestOffersEnabledDelegate, this, AppConfigRepository::isBigfestOffersEnabled)

private val isBigfestOrderOffersEnabledDelegate = AppConfigField.boolean(
    name = SHOW_BIGFEST_ORDER_OFFERS_KEY,
    default = false
)

val AppConfigRepository.isBigfestOrderOffersEnabled: Boolean
    get() = getValue(isBigfestOrderOffersEnabledDelegate, this, AppConfigRepository::isBigfestOrderOffersEnabled)

/**
 * The property type is non-null String, so the empty default lets callers test for absent text
 * with isEmpty rather than a null check.
 */
private val bigfestOrderOffersTextDelegate = AppConfigField.string(
    name = BIGFEST_OFFERS_TEXT_KEY,
    default = ""
)

val AppConfigRepository.bigfestOrderOffersText: String
    get() = getValue(bigfestOrderOffersTextDelegate, this, AppConfigRepository::bigfestOrderOffersText)

private val bigfestOrderOffersImageDelegate = AppConfigField.string(
    name = BIGFEST_OFFERS_IMAGE_KEY,
    default = ""
)

val AppConfigRepository.bigfestOrderOffersImage: String
    get() = getValue(bigfestOrderOffersImageDelegate, this, AppConfigRepository::bigfestOrderOffersImage)

private val monopolyOrderMenuImageDelegate = AppConfigField.string(
    name = MONOPOLY_MENU_IMAGE_KEY,
    default = ""
)

val AppConfigRepository.monopolyOrderMenuImage: String
    get() = getValue(monopolyOrderMenuImageDelegate, this, AppConfigRepository::monopolyOrderMenuImage)

private val orderBannerImageDelegate = AppConfigField.string(
    name = ORDER_BANNER_IMAGE_KEY,
    default = ""
)

val AppConfigRepository.orderBannerImage: String
    get() = getValue(orderBannerImageDelegate, this, AppConfigRepository::orderBannerImage)

private val isNeedShowBannerCartDFFDelegate = AppConfigField.boolean(
    name = IS_NEED_SHOW_BANNER_CART_DFF,
    default = false
)

val AppConfigRepository.isNeedShowBannerCartDFF: Boolean
    get() = getValue(isNeedShowBannerCartDFFDelegate, this, AppConfigRepository::isNeedShowBannerCartDFF)

private val linkForCartDffBannerDelegate = AppConfigField.string(
    name = LINK_FOR_CART_DFF_BANNER,
    default = ""
)

val AppConfigRepository.linkForCartDffBanner: String
    get() = getValue(linkForCartDffBannerDelegate, this, AppConfigRepository::linkForCartDffBanner)

/**
 * A Kotlin property's name does not have to match its key string; only the name given to the field
 * reaches getValue.
 */
private val showOffersInIikoDelegate = AppConfigField.boolean(
    name = OFFERS_IN_IIKO_KEY,
    default = false
)

val AppConfigRepository.showOffersInIiko: Boolean
    get() = getValue(showOffersInIikoDelegate, this, AppConfigRepository::showOffersInIiko)

private val isReferralProgramActiveDelegate = AppConfigField.boolean(
    name = IS_REFERRAL_PROGRAM_ACTIVE,
    default = false
)

val AppConfigRepository.isReferralProgramActive: Boolean
    get() = getValue(isReferralProgramActiveDelegate, this, AppConfigRepository::isReferralProgramActive)

/**
 * The last three fields pass positional arguments to boolean(name, default): the first is the key
 * constant and the second is the default false.
 */
private val showOffersButtonOnOrderDeliveryForIikoDelegate =
    AppConfigField.boolean(SHOW_OFFERS_BUTTON_ON_ORDER_DELIVERY_FOR_IIKO, false)

val AppConfigRepository.showOffersButtonOnOrderDeliveryForIiko: Boolean
    get() = getValue(
        showOffersButtonOnOrderDeliveryForIikoDelegate,
        this,
        AppConfigRepository::showOffersButtonOnOrderDeliveryForIiko
    )

private val showLoyaltyButtonsOnOrderDeliveryForIikoDelegate =
    AppConfigField.boolean(SHOW_LOYALTY_BUTTONS_ON_ORDER_DELIVERY_FOR_IIKO, false)

val AppConfigRepository.showLoyaltyButtonsOnOrderDeliveryForIiko: Boolean
    get() = getValue(
        showLoyaltyButtonsOnOrderDeliveryForIikoDelegate,
        this,
        AppConfigRepository::showLoyaltyButtonsOnOrderDeliveryForIiko
    )

private val showLoyaltyButtonsWithoutOffersOnOrderDeliveryForNp6Delegate =
    AppConfigField.boolean(SHOW_LOYALTY_BUTTONS_WITHOUT_OFFERS_ON_ORDER_DELIVERY_FOR_NP6, false)

/**
 * Like every getter in this file, this one caches nothing. Each read calls getValue again, so it
 * returns whatever the repository returns at that moment.
 */
val AppConfigRepository.showLoyaltyButtonsWithoutOffersOnOrderDeliveryForNp6: Boolean
    get() = getValue(
        showLoyaltyButtonsWithoutOffersOnOrderDeliveryForNp6Delegate,
        this,
        AppConfigRepository::showLoyaltyButtonsWithoutOffersOnOrderDeliveryForNp6
    )
