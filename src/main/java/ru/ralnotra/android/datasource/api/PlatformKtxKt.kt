/*
 * Maps the platform name to the lowercase value sent in the X-Services-Provider header.
 */
package ru.ralnotra.android.datasource.api

import ru.ralnotra.android.common.platform.Platform

fun Platform.toServicesProvider(): String {
    return when (getPlatformName()) {
        Platform.PlatformName.GOOGLE -> "google"
        Platform.PlatformName.HUAWEI -> "huawei"
    }
}
