/*
 * Builds a ConfigHolder by starting five async children in the receiver scope so that all five run
 * concurrently. It then awaits each one in constructor order and returns only after every one has
 * completed.
 */
package ru.fp.sdk.corext

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

public suspend fun CoroutineScope.loadContent(
    title: String,
    context: Context,
    path: String,
    token: String,
): ConfigHolder {
    val titleJob = async { resolveTitle(title) }
    val deviceJob = async { context.collectDeviceInfo() }
    val accountJob = async { deriveAccount(path, token) }
    val contextJob = async { context.loadContextData() }
    val retryJob = async { Retry.createDefaultRetry() }
    return ConfigHolder(
        title = titleJob.await(),
        ts = deviceJob.await(),
        account = accountJob.await(),
        contextData = contextJob.await(),
        version = retryJob.await(),
    )
}
