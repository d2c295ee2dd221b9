/*
 * Declares a zero Int constant and a ServiceFee with every field empty, the same value that
 * getDefaultServiceFee builds.
 */
package ru.ralnotra.android.common.model.ordering

const val ZERO = 0

val defaultServiceFee = ServiceFee(percent = "", minSum = "", maxSum = "", uPrice = "")
