/*
 * Maps each Story value to a fixed, ordered list of StoryPage entries, each built from resource
 * ids for a title and an image plus optional description, action, agreement, description-action
 * and image-alignment settings. The nine lists are top-level read-only vals. They are built once,
 * when this file's properties are first initialised, and toPages returns the same list instance on
 * every call. Resource ids come from this package's own R class, which needs no import here, and
 * from four other R classes imported under aliases, so one page may mix strings and drawables from
 * different R classes. Arguments left out of a StoryPage call fall back to the constructor's
 * defaults. In every list, only the first page omits descriptionRes.
 */
package ru.ralnotra.android.feature.stories

import ru.ralnotra.android.feature.loyalty.onboarding.shared.R as LoyaltyOnboardingR
import ru.ralnotra.android.feature.loyalty.shared.R as LoyaltyR
import ru.ralnotra.android.feature.onboarding.shared.R as OnboardingR
import ru.ralnotra.android.feature.stories.shared.Story
import ru.ralnotra.android.feature.subscription.shared.R as SubscriptionR

/**
 * Eight pages: an opening page with only a title and an image, six topic pages each with a title,
 * image and description, and a closing questions page that is the only one here with actionRes.
 * Resources are mixed across R classes. The delivery page takes its title from this package's R
 * but its image and description from OnboardingR, while several other pages pair OnboardingR text
 * with local drawables. Renaming a resource therefore means checking which R class each page
 * actually uses.
 */
val storyPageListAppFeatures = listOf(
    StoryPage(titleRes = OnboardingR.string.feature_onboarding_app_features, imageRes = R.drawable.feature_stories_app_features),
    StoryPage(
        titleRes = OnboardingR.string.feature_onboarding_offers_title,
        imageRes = R.drawable.feature_stories_app_features_offers,
        descriptionRes = OnboardingR.string.feature_onboarding_offers_description
    ),
    StoryPage(
        titleRes = OnboardingR.string.feature_onboarding_loyalty_title,
        imageRes = OnboardingR.drawable.feature_onboarding_loyalty,
        descriptionRes = OnboardingR.string.feature_onboarding_loyalty_description
    ),
    StoryPage(
        titleRes = R.string.feature_stories_app_features_delivery_title,
        imageRes = OnboardingR.drawable.feature_onboarding_delivery,
        descriptionRes = OnboardingR.string.feature_onboarding_delivery_description
    ),
    StoryPage(
        titleRes = OnboardingR.string.feature_onboarding_speciality_title,
        imageRes = R.drawable.feature_stories_app_features_speciality,
        descriptionRes = OnboardingR.string.feature_onboarding_speciality_description
    ),
    StoryPage(
        titleRes = OnboardingR.string.feature_onboarding_maps_title,
        imageRes = R.drawable.feature_stories_app_features_maps,
        descriptionRes = OnboardingR.string.feature_onboarding_maps_description
    ),
    StoryPage(
        titleRes = OnboardingR.string.feature_onboarding_menu_title,
        imageRes = R.drawable.feature_stories_app_features_menu,
        descriptionRes = OnboardingR.string.feature_onboarding_menu_description
    ),
    StoryPage(
        titleRes = R.string.feature_stories_questions_title,
        imageRes = R.drawable.feature_stories_any_questions,
        descriptionRes = R.string.feature_stories_questions_description,
        actionRes = R.string.feature_stories_questions_action
    )
)

/**
 * Eight pages whose title and description keys run 0, 1, 6, 7, 2, 3, 4 in list order. A page's
 * position in this list, not the number in its key, decides where it sits in what toPages returns.
 * The second and third pages share feature_loyalty_onboarding_image_5. The closing questions page
 * reuses image_1 from the first page rather than the any_questions drawable used by the
 * app-features list.
 */
val storyPageListLoyalty = listOf(
    StoryPage(titleRes = LoyaltyOnboardingR.string.feature_loyalty_onboarding_title0, imageRes = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_1),
    StoryPage(
        titleRes = LoyaltyOnboardingR.string.feature_loyalty_onboarding_title1,
        imageRes = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_5,
        descriptionRes = LoyaltyOnboardingR.string.feature_loyalty_onboarding_description1
    ),
    StoryPage(
        titleRes = LoyaltyOnboardingR.string.feature_loyalty_onboarding_title6,
        imageRes = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_5,
        descriptionRes = LoyaltyOnboardingR.string.feature_loyalty_onboarding_description6
    ),
    StoryPage(
        titleRes = LoyaltyOnboardingR.string.feature_loyalty_onboarding_title7,
        imageRes = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_7,
        descriptionRes = LoyaltyOnboardingR.string.feature_loyalty_onboarding_description7
    ),
    StoryPage(
        titleRes = LoyaltyOnboardingR.string.feature_loyalty_onboarding_title2,
        imageRes = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_2,
        descriptionRes = LoyaltyOnboardingR.string.feature_loyalty_onboarding_description2
    ),
    StoryPage(
        titleRes = LoyaltyOnboardingR.string.feature_loyalty_onboarding_title3,
        imageRes = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_3,
        descriptionRes = LoyaltyOnboardingR.string.feature_loyalty_onboarding_description3
    ),
    StoryPage(
        titleRes = LoyaltyOnboardingR.string.feature_loyalty_onboarding_title4,
        imageRes = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_4,
        descriptionRes = LoyaltyOnboardingR.string.feature_loyalty_onboarding_description4
    ),
    StoryPage(
        titleRes = R.string.feature_stories_questions_title,
        imageRes = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_1,
        descriptionRes = R.string.feature_stories_questions_description,
        actionRes = R.string.feature_stories_questions_action
    )
)

/**
 * Nine pages: steps 0 through 7 in key order, then the closing questions page. Only step 2 takes
 * its drawable from this package's R; every other image comes from LoyaltyOnboardingR, and image_7
 * repeats on steps 3, 4, 6 and 7. The titles for steps 1, 2, 3 and 6 and the descriptions for
 * steps 1 to 3 are also used by storyPageListLoyaltySpecial. Editing those strings in LoyaltyR
 * changes both stories.
 */
val storyPageListLoyaltyQR = listOf(
    StoryPage(titleRes = LoyaltyR.string.feature_loyalty_qr_onboarding_step_0_title, imageRes = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_5),
    StoryPage(
        titleRes = LoyaltyR.string.feature_loyalty_qr_onboarding_step_1_title,
        imageRes = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_1,
        descriptionRes = LoyaltyR.string.feature_loyalty_qr_onboarding_step_1_description
    ),
    StoryPage(
        titleRes = LoyaltyR.string.feature_loyalty_qr_onboarding_step_2_title,
        imageRes = R.drawable.feature_stories_loyalty_qr_cash_desk,
        descriptionRes = LoyaltyR.string.feature_loyalty_qr_onboarding_step_2_description
    ),
    StoryPage(
        titleRes = LoyaltyR.string.feature_loyalty_qr_onboarding_step_3_title,
        imageRes = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_7,
        descriptionRes = LoyaltyR.string.feature_loyalty_qr_onboarding_step_3_description
    ),
    StoryPage(
        titleRes = LoyaltyR.string.feature_loyalty_qr_onboarding_step_4_title,
        imageRes = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_7,
        descriptionRes = LoyaltyR.string.feature_loyalty_qr_onboarding_step_4_description
    ),
    StoryPage(
        titleRes = LoyaltyR.string.feature_loyalty_qr_onboarding_step_5_title,
        imageRes = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_6,
        descriptionRes = LoyaltyR.string.feature_loyalty_qr_onboarding_step_5_description
    ),
    StoryPage(
        titleRes = LoyaltyR.string.feature_loyalty_qr_onboarding_step_6_title,
        imageRes = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_7,
        descriptionRes = LoyaltyR.string.feature_loyalty_qr_onboarding_step_6_description
    ),
    StoryPage(
        titleRes = LoyaltyR.string.feature_loyalty_qr_onboarding_step_7_title,
        imageRes = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_7,
        descriptionRes = LoyaltyR.string.feature_loyalty_qr_onboarding_step_7_description
    ),
    StoryPage(
        titleRes = R.string.feature_stories_questions_title,
        imageRes = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_1,
        descriptionRes = R.string.feature_stories_questions_description,
        actionRes = R.string.feature_stories_questions_action
    )
)

/**
 * Seven pages that borrow the step 1 to 3 titles and descriptions from LoyaltyR but pair step 2
 * with image_5 instead of the cash-desk drawable used in the QR list. The opening page uses the
 * step 8 title, which no other list here references. A local special-offer page sits between step
 * 3 and the step 6 page. The step 6 page keeps the LoyaltyR title but takes its description from
 * this package's special_pay string, so it differs from step 6 in the QR list.
 */
val storyPageListLoyaltySpecial = listOf(
    StoryPage(titleRes = LoyaltyR.string.feature_loyalty_qr_onboarding_step_8_title, imageRes = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_3),
    StoryPage(
        titleRes = LoyaltyR.string.feature_loyalty_qr_onboarding_step_1_title,
        imageRes = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_1,
        descriptionRes = LoyaltyR.string.feature_loyalty_qr_onboarding_step_1_description
    ),
    StoryPage(
        titleRes = LoyaltyR.string.feature_loyalty_qr_onboarding_step_2_title,
        imageRes = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_5,
        descriptionRes = LoyaltyR.string.feature_loyalty_qr_onboarding_step_2_description
    ),
    StoryPage(
        titleRes = LoyaltyR.string.feature_loyalty_qr_onboarding_step_3_title,
        imageRes = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_7,
        descriptionRes = LoyaltyR.string.feature_loyalty_qr_onboarding_step_3_description
    ),
    StoryPage(
        titleRes = R.string.feature_stories_loyalty_special_offer_title,
        imageRes = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_7,
        descriptionRes = R.string.feature_stories_loyalty_special_offer_description
    ),
    StoryPage(
        titleRes = LoyaltyR.string.feature_loyalty_qr_onboarding_step_6_title,
        imageRes = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_7,
        descriptionRes = R.string.feature_stories_loyalty_special_pay_description
    ),
    StoryPage(
        titleRes = R.string.feature_stories_questions_title,
        imageRes = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_1,
        descriptionRes = R.string.feature_stories_questions_description,
        actionRes = R.string.feature_stories_questions_action
    )
)

/**
 * Six pages, and the only list in this file that sets agreementRes. Every page carries the same
 * agreement string, including the closing questions page. A page added here without agreementRes
 * would be the only one in this list lacking it.
 */
val storyPageListSubscriptions = listOf(
    StoryPage(
        titleRes = SubscriptionR.string.feature_subscription_onboarding_title_0,
        imageRes = SubscriptionR.drawable.feature_subscription_onboarding_0,
        agreementRes = R.string.feature_stories_subscriptions_agreement
    ),
    StoryPage(
        titleRes = SubscriptionR.string.feature_subscription_onboarding_title_1,
        imageRes = SubscriptionR.drawable.feature_subscription_onboarding_1,
        descriptionRes = SubscriptionR.string.feature_subscription_onboarding_message_1,
        agreementRes = R.string.feature_stories_subscriptions_agreement
    ),
    StoryPage(
        titleRes = SubscriptionR.string.feature_subscription_onboarding_title_2,
        imageRes = SubscriptionR.drawable.feature_subscription_onboarding_2,
        descriptionRes = SubscriptionR.string.feature_subscription_onboarding_message_2,
        agreementRes = R.string.feature_stories_subscriptions_agreement
    ),
    StoryPage(
        titleRes = SubscriptionR.string.feature_subscription_onboarding_title_3,
        imageRes = SubscriptionR.drawable.feature_subscription_onboarding_3,
        descriptionRes = SubscriptionR.string.feature_subscription_onboarding_message_3,
        agreementRes = R.string.feature_stories_subscriptions_agreement
    ),
    StoryPage(
        titleRes = SubscriptionR.string.feature_subscription_onboarding_title_4,
        imageRes = SubscriptionR.drawable.feature_subscription_onboarding_4,
        descriptionRes = SubscriptionR.string.feature_subscription_onboarding_message_4,
        agreementRes = R.string.feature_stories_subscriptions_agreement
    ),
    StoryPage(
        titleRes = R.string.feature_stories_questions_title,
        imageRes = R.drawable.feature_stories_any_questions,
        descriptionRes = R.string.feature_stories_questions_description,
        actionRes = R.string.feature_stories_questions_action,
        agreementRes = R.string.feature_stories_subscriptions_agreement
    )
)

/**
 * Six pages that take every title, image and description from this package's R. They are an
 * opening title-and-image page, four steps with descriptions, and the questions page with the
 * any_questions drawable.
 */
val storyPageListDelivery = listOf(
    StoryPage(titleRes = R.string.feature_stories_delivery_in_app_title, imageRes = R.drawable.feature_stories_delivery_in_app),
    StoryPage(
        titleRes = R.string.feature_stories_delivery_address_title,
        imageRes = R.drawable.feature_stories_delivery_address,
        descriptionRes = R.string.feature_stories_delivery_address_description
    ),
    StoryPage(
        titleRes = R.string.feature_stories_delivery_products_title,
        imageRes = R.drawable.feature_stories_delivery_products,
        descriptionRes = R.string.feature_stories_delivery_products_description
    ),
    StoryPage(
        titleRes = R.string.feature_stories_delivery_pay_title,
        imageRes = R.drawable.feature_stories_delivery_pay,
        descriptionRes = R.string.feature_stories_delivery_pay_description
    ),
    StoryPage(
        titleRes = R.string.feature_stories_delivery_courier_title,
        imageRes = R.drawable.feature_stories_delivery_courier,
        descriptionRes = R.string.feature_stories_delivery_courier_description
    ),
    StoryPage(
        titleRes = R.string.feature_stories_questions_title,
        imageRes = R.drawable.feature_stories_any_questions,
        descriptionRes = R.string.feature_stories_questions_description,
        actionRes = R.string.feature_stories_questions_action
    )
)

/**
 * A single page, and the only one in this file that sets descriptionActionRes. It has neither
 * descriptionRes nor actionRes. This list and storyPageListMopHowTo are the only two without the
 * closing questions page.
 */
val storyPageListNewsletter = listOf(
    StoryPage(
        titleRes = R.string.feature_stories_newsletter_title,
        imageRes = R.drawable.feature_stories_newsletter,
        descriptionActionRes = R.string.feature_stories_newsletter_action
    )
)

/**
 * Twelve pages keyed 0 to 11, each set to StoryPageImageAlignment.STICK_TO_BOTTOM; pages in other
 * lists that omit imageAlignment use the constructor default instead. No page here has actionRes,
 * so this story ends on step 11 rather than on a questions page.
 */
val storyPageListMopHowTo = listOf(
    StoryPage(
        titleRes = R.string.feature_stories_mop_how_to_0_title,
        imageRes = R.drawable.feature_stories_mop_how_to_0,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    ),
    StoryPage(
        titleRes = R.string.feature_stories_mop_how_to_1_title,
        imageRes = R.drawable.feature_stories_mop_how_to_1,
        descriptionRes = R.string.feature_stories_mop_how_to_1_desc,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    ),
    StoryPage(
        titleRes = R.string.feature_stories_mop_how_to_2_title,
        imageRes = R.drawable.feature_stories_mop_how_to_2,
        descriptionRes = R.string.feature_stories_mop_how_to_2_desc,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    ),
    StoryPage(
        titleRes = R.string.feature_stories_mop_how_to_3_title,
        imageRes = R.drawable.feature_stories_mop_how_to_3,
        descriptionRes = R.string.feature_stories_mop_how_to_3_desc,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    ),
    StoryPage(
        titleRes = R.string.feature_stories_mop_how_to_4_title,
        imageRes = R.drawable.feature_stories_mop_how_to_4,
        descriptionRes = R.string.feature_stories_mop_how_to_4_desc,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    ),
    StoryPage(
        titleRes = R.string.feature_stories_mop_how_to_5_title,
        imageRes = R.drawable.feature_stories_mop_how_to_5,
        descriptionRes = R.string.feature_stories_mop_how_to_5_desc,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    ),
    StoryPage(
        titleRes = R.string.feature_stories_mop_how_to_6_title,
        imageRes = R.drawable.feature_stories_mop_how_to_6,
        descriptionRes = R.string.feature_stories_mop_how_to_6_desc,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    ),
    StoryPage(
        titleRes = R.string.feature_stories_mop_how_to_7_title,
        imageRes = R.drawable.feature_stories_mop_how_to_7,
        descriptionRes = R.string.feature_stories_mop_how_to_7_desc,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    ),
    StoryPage(
        titleRes = R.string.feature_stories_mop_how_to_8_title,
        imageRes = R.drawable.feature_stories_mop_how_to_8,
        descriptionRes = R.string.feature_stories_mop_how_to_8_desc,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    ),
    StoryPage(
        titleRes = R.string.feature_stories_mop_how_to_9_title,
        imageRes = R.drawable.feature_stories_mop_how_to_9,
        descriptionRes = R.string.feature_stories_mop_how_to_9_desc,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    ),
    StoryPage(
        titleRes = R.string.feature_stories_mop_how_to_10_title,
        imageRes = R.drawable.feature_stories_mop_how_to_10,
        descriptionRes = R.string.feature_stories_mop_how_to_10_desc,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    ),
    StoryPage(
        titleRes = R.string.feature_stories_mop_how_to_11_title,
        imageRes = R.drawable.feature_stories_mop_how_to_11,
        descriptionRes = R.string.feature_stories_mop_how_to_11_desc,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    )
)

/**
 * Seven pages: steps 0 to 5, then the questions page, and all seven are set to STICK_TO_BOTTOM.
 * The questions page has the same title, description and action as in the other lists but, unlike
 * them, also sets imageAlignment. Its image is image_1 from LoyaltyOnboardingR.
 */
val storyPageListMopCurbside = listOf(
    StoryPage(
        titleRes = R.string.feature_stories_mop_curbside_0_title,
        imageRes = R.drawable.feature_stories_mop_curbside_0,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    ),
    StoryPage(
        titleRes = R.string.feature_stories_mop_curbside_1_title,
        imageRes = R.drawable.feature_stories_mop_curbside_1,
        descriptionRes = R.string.feature_stories_mop_curbside_1_desc,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    ),
    StoryPage(
        titleRes = R.string.feature_stories_mop_curbside_2_title,
        imageRes = R.drawable.feature_stories_mop_curbside_2,
        descriptionRes = R.string.feature_stories_mop_curbside_2_desc,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    ),
    StoryPage(
        titleRes = R.string.feature_stories_mop_curbside_3_title,
        imageRes = R.drawable.feature_stories_mop_curbside_3,
        descriptionRes = R.string.feature_stories_mop_curbside_3_desc,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    ),
    StoryPage(
        titleRes = R.string.feature_stories_mop_curbside_4_title,
        imageRes = R.drawable.feature_stories_mop_curbside_4,
        descriptionRes = R.string.feature_stories_mop_curbside_4_desc,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    ),
    StoryPage(
        titleRes = R.string.feature_stories_mop_curbside_5_title,
        imageRes = R.drawable.feature_stories_mop_curbside_5,
        descriptionRes = R.string.feature_stories_mop_curbside_5_desc,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    ),
    StoryPage(
        titleRes = R.string.feature_stories_questions_title,
        imageRes = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_1,
        descriptionRes = R.string.feature_stories_questions_description,
        actionRes = R.string.feature_stories_questions_action,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    )
)

/**
 * Returns the shared list for this story rather than a fresh one, so repeated calls for the same
 * story give the same read-only List built by listOf. The when is used as an expression and has no
 * else branch, so it must cover every Story value. Adding a value to Story therefore stops
 * compilation until a branch is added here. The compiler does not check which list a branch
 * returns, so mapping a story to the wrong list would still compile.
 */
fun Story.toPages(): List<StoryPage> = when (this) {
    // Eight pages; index 7 is the questions page and the only page in this list with an action.
    Story.APP_FEATURES -> storyPageListAppFeatures
    Story.LOYALTY -> storyPageListLoyalty
    // Nine pages; indices 0 to 7 follow the step keys, and index 8 is the questions page.
    Story.LOYALTY_QR -> storyPageListLoyaltyQR
    Story.LOYALTY_SPECIAL -> storyPageListLoyaltySpecial
    // Six pages, every one carrying the agreement string.
    Story.SUBSCRIPTIONS -> storyPageListSubscriptions
    Story.DELIVERY -> storyPageListDelivery
    // A one-element list, so its first page is also its last and no questions page follows.
    Story.NEWSLETTER -> storyPageListNewsletter
    // Twelve pages at indices 0 to 11, none with an action.
    Story.MOP_HOW_TO -> storyPageListMopHowTo
    // Seven pages; index 6 is the questions page, which here also sets STICK_TO_BOTTOM.
    Story.MOP_CURBSIDE -> storyPageListMopCurbside
}
