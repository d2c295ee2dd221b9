/*
 * Declaration order sets each ordinal, which drives sorting and getPreviousOrder, so moving an
 * entry moves its block.
 */
package ru.ralnotra.android.feature.start

//Желательно оставить порядок указаный по умолчанию.
enum class StartDataSourceOrder {
    ACTIVE_ORDERING,
    BANNERS,
    BIGFEST,
    ADVENT,
    MONOPOLY,
    LOYALTY,
    OFFERS,
    REFERRAL,
    SUBSCRIPTION,
    AWARDS,
    ORDERING,
    STORIES,
    DELIVERY,
    ORDERING_PRODUCTS,
    RESTAURANT,
    CHARITY,
    EMPTY
}
