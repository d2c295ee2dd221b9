/*
 * Holds one private file-level flag, set to false.
 */
@file:JvmName("ImageKt")

package ru.ralnotra.android.common.model

private const val BLOCK_IMAGES = false
