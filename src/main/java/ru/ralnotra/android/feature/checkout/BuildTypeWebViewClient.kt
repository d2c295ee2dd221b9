/*
 * An open WebViewClient subclass that adds no overrides of its own.
 */
package ru.ralnotra.android.feature.checkout

import android.webkit.WebViewClient

open class BuildTypeWebViewClient : WebViewClient()
