/*
 * Context helpers that read a color or a color state list from the current theme, and that check
 * whether any activity can handle an intent. The two readers share one one-element attribute
 * array.
 */
package ru.ralnotra.android.common.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList

import androidx.annotation.AttrRes

/**
 * Returns 0 when the theme does not set the attribute, since that is the getColor default, and
 * also when reading throws.
 */
fun Context.fetchColorAttribute(@AttrRes attrId: Int): Int = try {
    val attributeArray = this.obtainStyledAttributes(null, TEMP_ARRAY.also {
        it[0] = attrId
    })
    attributeArray.getColor(0, 0).also {
        attributeArray.recycle()
    }
} catch (e: Exception) {
    0
}

/**
 * Returns null when the attribute is missing or reading throws.
 */
fun Context.fetchColorListAttribute(@AttrRes attrId: Int): ColorStateList? = try {
    val attributeArray = this.obtainStyledAttributes(null, TEMP_ARRAY.also {
        it[0] = attrId
    })
    attributeArray.getColorStateList(0).also {
        attributeArray.recycle()
    }
} catch (e: Exception) {
    null
}

/**
 * True when at least one activity in the default category matches, so startActivity would find a
 * target.
 */
fun Context.isIntentAvailable(intent: Intent): Boolean =
    packageManager
        .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        .isNotEmpty()

/**
 * Slot 0 is overwritten with the requested attribute id on each read.
 */
private val TEMP_ARRAY = IntArray(1)
