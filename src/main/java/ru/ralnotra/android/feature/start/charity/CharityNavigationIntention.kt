/*
 * Lists the taps the charity block reports to its navigation handler.
 */
package ru.ralnotra.android.feature.start.charity

enum class CharityNavigationIntention {
  ONBOARDING, HISTORY, QR, GIFT
}
