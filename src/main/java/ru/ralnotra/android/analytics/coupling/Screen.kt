/*
 * Implemented by UI that exposes the model that receives its screen analytics.
 */
package ru.ralnotra.android.analytics.coupling

interface Screen {

    val screenModel: ScreenModel
}
