/*
 * Holds a remaining count and reports whether its limit has been reached.
 */
package ru.ralnotra.android.common.model.ordering

data class OrderingAddsLimitsInfo(val available: Int) {
	/**
	 * Set once at construction: available 0 or -2 gives true, and 1 gives false.
	 */
	val isLimit = available <= 0
}
