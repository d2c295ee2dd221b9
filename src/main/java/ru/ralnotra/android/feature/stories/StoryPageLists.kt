package ru.ralnotra.android.feature.stories

import ru.ralnotra.android.feature.loyalty.onboarding.shared.R as LoyaltyOnboardingR
import ru.ralnotra.android.feature.loyalty.shared.R as LoyaltyR
import ru.ralnotra.android.feature.onboarding.shared.R as OnboardingR
import ru.ralnotra.android.feature.stories.shared.Story
import ru.ralnotra.android.feature.subscription.shared.R as SubscriptionR

/**
 * Pages are shown in list order. The first page has only a title and image, and the last page is
 * the shared questions page with an action button. Titles and texts mostly come from the
 * onboarding module, so renaming those resources breaks this list.
 */
val storyPageListAppFeatures = listOf(
    StoryPage(title = OnboardingR.string.feature_onboarding_app_features, imageId = R.drawable.feature_stories_app_features),
    StoryPage(
        title = OnboardingR.string.feature_onboarding_offers_title,
        imageId = R.drawable.feature_stories_app_features_offers,
        text = OnboardingR.string.feature_onboarding_offers_description
    ),
    StoryPage(
        title = OnboardingR.string.feature_onboarding_loyalty_title,
        imageId = OnboardingR.drawable.feature_onboarding_loyalty,
        text = OnboardingR.string.feature_onboarding_loyalty_description
    ),
    StoryPage(
        title = R.string.feature_stories_app_features_delivery_title,
        imageId = OnboardingR.drawable.feature_onboarding_delivery,
        text = OnboardingR.string.feature_onboarding_delivery_description
    ),
    StoryPage(
        title = OnboardingR.string.feature_onboarding_speciality_title,
        imageId = R.drawable.feature_stories_app_features_speciality,
        text = OnboardingR.string.feature_onboarding_speciality_description
    ),
    StoryPage(
        title = OnboardingR.string.feature_onboarding_maps_title,
        imageId = R.drawable.feature_stories_app_features_maps,
        text = OnboardingR.string.feature_onboarding_maps_description
    ),
    StoryPage(
        title = OnboardingR.string.feature_onboarding_menu_title,
        imageId = R.drawable.feature_stories_app_features_menu,
        text = OnboardingR.string.feature_onboarding_menu_description
    ),
    StoryPage(
        title = R.string.feature_stories_questions_title,
        imageId = R.drawable.feature_stories_any_questions,
        text = R.string.feature_stories_questions_description,
        button = R.string.feature_stories_questions_action
    )
)

/**
 * The title and description indices in this list are not in order (0, 1, 6, 7, 2, 3, 4), and
 * image_5 is used twice. Page order follows list order, not the numbers in the resource names.
 */
val storyPageListLoyalty = listOf(
    StoryPage(title = LoyaltyOnboardingR.string.feature_loyalty_onboarding_title0, imageId = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_1),
    StoryPage(
        title = LoyaltyOnboardingR.string.feature_loyalty_onboarding_title1,
        imageId = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_5,
        text = LoyaltyOnboardingR.string.feature_loyalty_onboarding_description1
    ),
    StoryPage(
        title = LoyaltyOnboardingR.string.feature_loyalty_onboarding_title6,
        imageId = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_5,
        text = LoyaltyOnboardingR.string.feature_loyalty_onboarding_description6
    ),
    StoryPage(
        title = LoyaltyOnboardingR.string.feature_loyalty_onboarding_title7,
        imageId = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_7,
        text = LoyaltyOnboardingR.string.feature_loyalty_onboarding_description7
    ),
    StoryPage(
        title = LoyaltyOnboardingR.string.feature_loyalty_onboarding_title2,
        imageId = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_2,
        text = LoyaltyOnboardingR.string.feature_loyalty_onboarding_description2
    ),
    StoryPage(
        title = LoyaltyOnboardingR.string.feature_loyalty_onboarding_title3,
        imageId = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_3,
        text = LoyaltyOnboardingR.string.feature_loyalty_onboarding_description3
    ),
    StoryPage(
        title = LoyaltyOnboardingR.string.feature_loyalty_onboarding_title4,
        imageId = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_4,
        text = LoyaltyOnboardingR.string.feature_loyalty_onboarding_description4
    ),
    StoryPage(
        title = R.string.feature_stories_questions_title,
        imageId = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_1,
        text = R.string.feature_stories_questions_description,
        button = R.string.feature_stories_questions_action
    )
)

/**
 * Pages for the loyalty QR flow, in display order. Several steps reuse the same image resource, so
 * replacing one drawable changes every page that points at it. The trailing questions page is
 * shared with other lists; editing its strings changes all of them.
 */
val storyPageListLoyaltyQR = listOf(
    StoryPage(title = LoyaltyR.string.feature_loyalty_qr_onboarding_step_0_title, imageId = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_5),
    StoryPage(
        title = LoyaltyR.string.feature_loyalty_qr_onboarding_step_1_title,
        imageId = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_1,
        text = LoyaltyR.string.feature_loyalty_qr_onboarding_step_1_description
    ),
    StoryPage(
        title = LoyaltyR.string.feature_loyalty_qr_onboarding_step_2_title,
        imageId = R.drawable.feature_stories_loyalty_qr_cash_desk,
        text = LoyaltyR.string.feature_loyalty_qr_onboarding_step_2_description
    ),
    StoryPage(
        title = LoyaltyR.string.feature_loyalty_qr_onboarding_step_3_title,
        imageId = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_7,
        text = LoyaltyR.string.feature_loyalty_qr_onboarding_step_3_description
    ),
    StoryPage(
        title = LoyaltyR.string.feature_loyalty_qr_onboarding_step_4_title,
        imageId = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_7,
        text = LoyaltyR.string.feature_loyalty_qr_onboarding_step_4_description
    ),
    StoryPage(
        title = LoyaltyR.string.feature_loyalty_qr_onboarding_step_5_title,
        imageId = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_6,
        text = LoyaltyR.string.feature_loyalty_qr_onboarding_step_5_description
    ),
    StoryPage(
        title = LoyaltyR.string.feature_loyalty_qr_onboarding_step_6_title,
        imageId = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_7,
        text = LoyaltyR.string.feature_loyalty_qr_onboarding_step_6_description
    ),
    StoryPage(
        title = LoyaltyR.string.feature_loyalty_qr_onboarding_step_7_title,
        imageId = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_7,
        text = LoyaltyR.string.feature_loyalty_qr_onboarding_step_7_description
    ),
    StoryPage(
        title = R.string.feature_stories_questions_title,
        imageId = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_1,
        text = R.string.feature_stories_questions_description,
        button = R.string.feature_stories_questions_action
    )
)

/**
 * Reuses the QR step_1, step_2, step_3 and step_6 titles from the loyalty module, but the first
 * page takes step_8, and the last real step pairs the step_6 title with its own pay description.
 * Changing those shared strings in the loyalty module also changes this story.
 */
val storyPageListLoyaltySpecial = listOf(
    StoryPage(title = LoyaltyR.string.feature_loyalty_qr_onboarding_step_8_title, imageId = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_3),
    StoryPage(
        title = LoyaltyR.string.feature_loyalty_qr_onboarding_step_1_title,
        imageId = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_1,
        text = LoyaltyR.string.feature_loyalty_qr_onboarding_step_1_description
    ),
    StoryPage(
        title = LoyaltyR.string.feature_loyalty_qr_onboarding_step_2_title,
        imageId = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_5,
        text = LoyaltyR.string.feature_loyalty_qr_onboarding_step_2_description
    ),
    StoryPage(
        title = LoyaltyR.string.feature_loyalty_qr_onboarding_step_3_title,
        imageId = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_7,
        text = LoyaltyR.string.feature_loyalty_qr_onboarding_step_3_description
    ),
    StoryPage(
        title = R.string.feature_stories_loyalty_special_offer_title,
        imageId = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_7,
        text = R.string.feature_stories_loyalty_special_offer_description
    ),
    StoryPage(
        title = LoyaltyR.string.feature_loyalty_qr_onboarding_step_6_title,
        imageId = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_7,
        text = R.string.feature_stories_loyalty_special_pay_description
    ),
    StoryPage(
        title = R.string.feature_stories_questions_title,
        imageId = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_1,
        text = R.string.feature_stories_questions_description,
        button = R.string.feature_stories_questions_action
    )
)

/**
 * Every page here, including the closing questions page, carries the same agreement caption, so
 * the caption stays visible on each page. A new page added without it would be the only one
 * missing the caption.
 */
val storyPageListSubscriptions = listOf(
    StoryPage(
        title = SubscriptionR.string.feature_subscription_onboarding_title_0,
        imageId = SubscriptionR.drawable.feature_subscription_onboarding_0,
        caption = R.string.feature_stories_subscriptions_agreement
    ),
    StoryPage(
        title = SubscriptionR.string.feature_subscription_onboarding_title_1,
        imageId = SubscriptionR.drawable.feature_subscription_onboarding_1,
        text = SubscriptionR.string.feature_subscription_onboarding_message_1,
        caption = R.string.feature_stories_subscriptions_agreement
    ),
    StoryPage(
        title = SubscriptionR.string.feature_subscription_onboarding_title_2,
        imageId = SubscriptionR.drawable.feature_subscription_onboarding_2,
        text = SubscriptionR.string.feature_subscription_onboarding_message_2,
        caption = R.string.feature_stories_subscriptions_agreement
    ),
    StoryPage(
        title = SubscriptionR.string.feature_subscription_onboarding_title_3,
        imageId = SubscriptionR.drawable.feature_subscription_onboarding_3,
        text = SubscriptionR.string.feature_subscription_onboarding_message_3,
        caption = R.string.feature_stories_subscriptions_agreement
    ),
    StoryPage(
        title = SubscriptionR.string.feature_subscription_onboarding_title_4,
        imageId = SubscriptionR.drawable.feature_subscription_onboarding_4,
        text = SubscriptionR.string.feature_subscription_onboarding_message_4,
        caption = R.string.feature_stories_subscriptions_agreement
    ),
    StoryPage(
        title = R.string.feature_stories_questions_title,
        imageId = R.drawable.feature_stories_any_questions,
        text = R.string.feature_stories_questions_description,
        button = R.string.feature_stories_questions_action,
        caption = R.string.feature_stories_subscriptions_agreement
    )
)

/**
 * All resources here are local to the stories module. The shape matches the other flows: an intro
 * page with no text, then steps, then the shared questions page last.
 */
val storyPageListDelivery = listOf(
    StoryPage(title = R.string.feature_stories_delivery_in_app_title, imageId = R.drawable.feature_stories_delivery_in_app),
    StoryPage(
        title = R.string.feature_stories_delivery_address_title,
        imageId = R.drawable.feature_stories_delivery_address,
        text = R.string.feature_stories_delivery_address_description
    ),
    StoryPage(
        title = R.string.feature_stories_delivery_products_title,
        imageId = R.drawable.feature_stories_delivery_products,
        text = R.string.feature_stories_delivery_products_description
    ),
    StoryPage(
        title = R.string.feature_stories_delivery_pay_title,
        imageId = R.drawable.feature_stories_delivery_pay,
        text = R.string.feature_stories_delivery_pay_description
    ),
    StoryPage(
        title = R.string.feature_stories_delivery_courier_title,
        imageId = R.drawable.feature_stories_delivery_courier,
        text = R.string.feature_stories_delivery_courier_description
    ),
    StoryPage(
        title = R.string.feature_stories_questions_title,
        imageId = R.drawable.feature_stories_any_questions,
        text = R.string.feature_stories_questions_description,
        button = R.string.feature_stories_questions_action
    )
)

/**
 * Single page list. It uses action instead of the button that other stories put on their last
 * page, so any code that only looks at button will find nothing here.
 */
val storyPageListNewsletter = listOf(
    StoryPage(
        title = R.string.feature_stories_newsletter_title,
        imageId = R.drawable.feature_stories_newsletter,
        action = R.string.feature_stories_newsletter_action
    )
)

/**
 * Every page sets imageAlignment to STICK_TO_BOTTOM. A page that leaves it out gets the StoryPage
 * default, which may lay that page out differently from its neighbours.
 */
val storyPageListMopHowTo = listOf(
    StoryPage(
        title = R.string.feature_stories_mop_how_to_0_title,
        imageId = R.drawable.feature_stories_mop_how_to_0,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    ),
    StoryPage(
        title = R.string.feature_stories_mop_how_to_1_title,
        imageId = R.drawable.feature_stories_mop_how_to_1,
        text = R.string.feature_stories_mop_how_to_1_desc,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    ),
    StoryPage(
        title = R.string.feature_stories_mop_how_to_2_title,
        imageId = R.drawable.feature_stories_mop_how_to_2,
        text = R.string.feature_stories_mop_how_to_2_desc,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    ),
    StoryPage(
        title = R.string.feature_stories_mop_how_to_3_title,
        imageId = R.drawable.feature_stories_mop_how_to_3,
        text = R.string.feature_stories_mop_how_to_3_desc,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    ),
    StoryPage(
        title = R.string.feature_stories_mop_how_to_4_title,
        imageId = R.drawable.feature_stories_mop_how_to_4,
        text = R.string.feature_stories_mop_how_to_4_desc,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    ),
    StoryPage(
        title = R.string.feature_stories_mop_how_to_5_title,
        imageId = R.drawable.feature_stories_mop_how_to_5,
        text = R.string.feature_stories_mop_how_to_5_desc,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    ),
    StoryPage(
        title = R.string.feature_stories_mop_how_to_6_title,
        imageId = R.drawable.feature_stories_mop_how_to_6,
        text = R.string.feature_stories_mop_how_to_6_desc,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    ),
    StoryPage(
        title = R.string.feature_stories_mop_how_to_7_title,
        imageId = R.drawable.feature_stories_mop_how_to_7,
        text = R.string.feature_stories_mop_how_to_7_desc,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    ),
    StoryPage(
        title = R.string.feature_stories_mop_how_to_8_title,
        imageId = R.drawable.feature_stories_mop_how_to_8,
        text = R.string.feature_stories_mop_how_to_8_desc,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    ),
    StoryPage(
        title = R.string.feature_stories_mop_how_to_9_title,
        imageId = R.drawable.feature_stories_mop_how_to_9,
        text = R.string.feature_stories_mop_how_to_9_desc,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    ),
    StoryPage(
        title = R.string.feature_stories_mop_how_to_10_title,
        imageId = R.drawable.feature_stories_mop_how_to_10,
        text = R.string.feature_stories_mop_how_to_10_desc,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    ),
    StoryPage(
        title = R.string.feature_stories_mop_how_to_11_title,
        imageId = R.drawable.feature_stories_mop_how_to_11,
        text = R.string.feature_stories_mop_how_to_11_desc,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    )
)

/**
 * Like the how-to list, every page sticks its image to the bottom, including the closing questions
 * page. That page borrows a loyalty onboarding image instead of the any_questions drawable used in
 * other lists.
 */
val storyPageListMopCurbside = listOf(
    StoryPage(
        title = R.string.feature_stories_mop_curbside_0_title,
        imageId = R.drawable.feature_stories_mop_curbside_0,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    ),
    StoryPage(
        title = R.string.feature_stories_mop_curbside_1_title,
        imageId = R.drawable.feature_stories_mop_curbside_1,
        text = R.string.feature_stories_mop_curbside_1_desc,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    ),
    StoryPage(
        title = R.string.feature_stories_mop_curbside_2_title,
        imageId = R.drawable.feature_stories_mop_curbside_2,
        text = R.string.feature_stories_mop_curbside_2_desc,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    ),
    StoryPage(
        title = R.string.feature_stories_mop_curbside_3_title,
        imageId = R.drawable.feature_stories_mop_curbside_3,
        text = R.string.feature_stories_mop_curbside_3_desc,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    ),
    StoryPage(
        title = R.string.feature_stories_mop_curbside_4_title,
        imageId = R.drawable.feature_stories_mop_curbside_4,
        text = R.string.feature_stories_mop_curbside_4_desc,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    ),
    StoryPage(
        title = R.string.feature_stories_mop_curbside_5_title,
        imageId = R.drawable.feature_stories_mop_curbside_5,
        text = R.string.feature_stories_mop_curbside_5_desc,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    ),
    StoryPage(
        title = R.string.feature_stories_questions_title,
        imageId = LoyaltyOnboardingR.drawable.feature_loyalty_onboarding_image_1,
        text = R.string.feature_stories_questions_description,
        button = R.string.feature_stories_questions_action,
        imageAlignment = StoryPageImageAlignment.STICK_TO_BOTTOM
    )
)

/**
 * Maps each Story to its fixed page list. The when has no else branch, so adding a Story value
 * fails compilation until it is mapped here. Every call for a given Story returns the same list
 * instance, so callers share it and must not cast it to a mutable list to change it.
 */
fun Story.toPages(): List<StoryPage> = when (this) {
    Story.APP_FEATURES -> storyPageListAppFeatures
    Story.LOYALTY -> storyPageListLoyalty
    Story.LOYALTY_QR -> storyPageListLoyaltyQR
    Story.LOYALTY_SPECIAL -> storyPageListLoyaltySpecial
    Story.SUBSCRIPTIONS -> storyPageListSubscriptions
    Story.DELIVERY -> storyPageListDelivery
    Story.NEWSLETTER -> storyPageListNewsletter
    Story.MOP_HOW_TO -> storyPageListMopHowTo
    Story.MOP_CURBSIDE -> storyPageListMopCurbside
}
