/*
 * Navigation for the verify screen: going back, or closing with its target.
 */
package ru.ralnotra.android.feature.verify

import ru.ralnotra.android.common.coupling.BackNavigator

interface VerifyNavigator : BackNavigator {

    fun closeVerification(target: VerificationTarget)
}
