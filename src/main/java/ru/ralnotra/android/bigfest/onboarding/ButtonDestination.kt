/*
 * The actions an onboarding button can trigger: two daily targets, the next slide, or closing.
 */
package ru.ralnotra.android.bigfest.onboarding

enum class ButtonDestination {
    OFFER_OF_THE_DAY, SURPRISE_OF_THE_DAY, NEXT_SLIDE, CLOSE
}
