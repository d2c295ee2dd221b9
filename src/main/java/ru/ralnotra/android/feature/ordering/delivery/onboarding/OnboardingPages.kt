/*
 * Holds the fixed page content for the two onboarding flows. Each page pairs a title string
 * resource and a description string resource with a drawable. `OnboardingType.getPages` picks a
 * list by type. The fragment's selector callback calls it and puts the selector in front, so index
 * 0 of a list appears at pager index 1. Both lists are built once, when the file is first used,
 * and every accessor returns the same list instances.
 */
package ru.ralnotra.android.feature.ordering.delivery.onboarding

import ru.ralnotra.android.feature.ordering.delivery.onboarding.model.OnboardingPage
import ru.ralnotra.android.feature.ordering.delivery.onboarding.model.OnboardingType

/**
 * The MOP flow has 11 pages, so the pager holds 12 items and its last index is 11, where the
 * action button reads "done".
 */
private val mopOnboardingPages = listOf(
    OnboardingPage(
        title = R.string.feature_mop_delivery_onboarding_mop_page_1_title,
        text = R.string.feature_mop_delivery_onboarding_mop_page_1_desc,
        picture = R.drawable.feature_mop_delivery_onboarding_mop_1
    ),
    OnboardingPage(
        title = R.string.feature_mop_delivery_onboarding_mop_page_2_title,
        text = R.string.feature_mop_delivery_onboarding_mop_page_2_desc,
        picture = R.drawable.feature_mop_delivery_onboarding_mop_2
    ),
    OnboardingPage(
        title = R.string.feature_mop_delivery_onboarding_mop_page_3_title,
        text = R.string.feature_mop_delivery_onboarding_mop_page_3_desc,
        picture = R.drawable.feature_mop_delivery_onboarding_mop_3
    ),
    OnboardingPage(
        title = R.string.feature_mop_delivery_onboarding_mop_page_4_title,
        text = R.string.feature_mop_delivery_onboarding_mop_page_4_desc,
        picture = R.drawable.feature_mop_delivery_onboarding_mop_4
    ),
    OnboardingPage(
        title = R.string.feature_mop_delivery_onboarding_mop_page_5_title,
        text = R.string.feature_mop_delivery_onboarding_mop_page_5_desc,
        picture = R.drawable.feature_mop_delivery_onboarding_mop_5
    ),
    OnboardingPage(
        title = R.string.feature_mop_delivery_onboarding_mop_page_6_title,
        text = R.string.feature_mop_delivery_onboarding_mop_page_6_desc,
        picture = R.drawable.feature_mop_delivery_onboarding_mop_6
    ),
    OnboardingPage(
        title = R.string.feature_mop_delivery_onboarding_mop_page_7_title,
        text = R.string.feature_mop_delivery_onboarding_mop_page_7_desc,
        picture = R.drawable.feature_mop_delivery_onboarding_mop_7
    ),
    OnboardingPage(
        title = R.string.feature_mop_delivery_onboarding_mop_page_8_title,
        text = R.string.feature_mop_delivery_onboarding_mop_page_8_desc,
        picture = R.drawable.feature_mop_delivery_onboarding_mop_8
    ),
    OnboardingPage(
        title = R.string.feature_mop_delivery_onboarding_mop_page_9_title,
        text = R.string.feature_mop_delivery_onboarding_mop_page_9_desc,
        picture = R.drawable.feature_mop_delivery_onboarding_mop_9
    ),
    OnboardingPage(
        title = R.string.feature_mop_delivery_onboarding_mop_page_10_title,
        text = R.string.feature_mop_delivery_onboarding_mop_page_10_desc,
        picture = R.drawable.feature_mop_delivery_onboarding_mop_10
    ),
    OnboardingPage(
        title = R.string.feature_mop_delivery_onboarding_mop_page_11_title,
        text = R.string.feature_mop_delivery_onboarding_mop_page_11_desc,
        picture = R.drawable.feature_mop_delivery_onboarding_mop_11
    )
)
/**
 * The DELIVERY flow has 5 pages, so the pager holds 6 items and its last index is 5.
 */
private val deliveryOnboardingPages = listOf(
    OnboardingPage(
        title = R.string.feature_mop_delivery_onboarding_delivery_page_1_title,
        text = R.string.feature_mop_delivery_onboarding_delivery_page_1_desc,
        picture = R.drawable.feature_mop_delivery_onboarding_delivery_1
    ),
    OnboardingPage(
        title = R.string.feature_mop_delivery_onboarding_delivery_page_2_title,
        text = R.string.feature_mop_delivery_onboarding_delivery_page_2_desc,
        picture = R.drawable.feature_mop_delivery_onboarding_delivery_2
    ),
    OnboardingPage(
        title = R.string.feature_mop_delivery_onboarding_delivery_page_3_title,
        text = R.string.feature_mop_delivery_onboarding_delivery_page_3_desc,
        picture = R.drawable.feature_mop_delivery_onboarding_mop_8
    ),
    OnboardingPage(
        title = R.string.feature_mop_delivery_onboarding_delivery_page_4_title,
        text = R.string.feature_mop_delivery_onboarding_delivery_page_4_desc,
        picture = R.drawable.feature_mop_delivery_onboarding_delivery_4
    ),
    OnboardingPage(
        title = R.string.feature_mop_delivery_onboarding_delivery_page_5_title,
        text = R.string.feature_mop_delivery_onboarding_delivery_page_5_desc,
        picture = R.drawable.feature_mop_delivery_onboarding_delivery_5
    )
)

/**
 * Returns the same list instance that getPages gives for MOP.
 */
fun getMopOnboardingPages() = mopOnboardingPages
/**
 * Returns the same list instance that getPages gives for DELIVERY.
 */
fun getDeliveryOnboardingPages() = deliveryOnboardingPages
/**
 * The when has no else branch and is used as an expression, so it must cover every OnboardingType.
 * A new type fails to compile until it gets its own branch here.
 */
fun OnboardingType.getPages() = when (this) {
    OnboardingType.MOP -> mopOnboardingPages
    OnboardingType.DELIVERY -> deliveryOnboardingPages
}
