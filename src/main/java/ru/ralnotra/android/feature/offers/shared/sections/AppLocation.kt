/*
 * Two-value enum that tells the MAIN and MAP app locations apart.
 */
package ru.ralnotra.android.feature.offers.shared.sections

enum class AppLocation { MAIN, MAP }
