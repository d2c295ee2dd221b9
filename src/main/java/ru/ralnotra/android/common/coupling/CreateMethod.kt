/*
 * Enumerates two creation modes, BIND and INFLATE.
 */
package ru.ralnotra.android.common.coupling

enum class CreateMethod { BIND, INFLATE }
