/*
 * Names two ways of loading a QR code: silently or with animations.
 */
package ru.ralnotra.android.feature.offers.shared.code

internal enum class QrCodeLoadingMode { SILENT, WITH_ANIMATIONS }
