/*
 * Holds the two no-argument navigation callbacks that AppJsInterface calls.
 */
package ru.ralnotra.android.feature.webview

internal class AppNavigationJsInterface(
    val goToFaq: () -> Unit,
    val goToTransactions: () -> Unit
)
