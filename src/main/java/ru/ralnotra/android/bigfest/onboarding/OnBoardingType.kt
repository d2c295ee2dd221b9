/*
 * Lists three onboarding kinds; their declaration order fixes each constant's ordinal value.
 */
package ru.ralnotra.android.bigfest.onboarding

enum class OnBoardingType {
    OFFER,
    SURPRISE,
    START
}
