package ru.ralnotra.android.feature.thresholdofferscard.qr

/**
 * Represents content mode of the "Threshold Offers Card" used in the QR channel offers section.
 */
enum class QrThresholdOffersCardContentMode {

  /**
   * Content mode, which means that only section offers, which are NOT already added to city, must be
   * shown.
   */
  NON_CITY_SECTIONS_ONLY,

  /**
   * Content mode, which means that only section offers, which are already added to city, must be
   * shown.
   */
  CITY_SECTIONS_ONLY

}
