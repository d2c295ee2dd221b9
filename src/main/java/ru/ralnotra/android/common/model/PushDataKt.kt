package ru.ralnotra.android.common.model

import android.os.Bundle

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import ru.ralnotra.android.common.model.banners.Transition

import unnamed.ClassTypeToken
import unnamed.u39

const val EXTRA_JSON = "json"

@JvmField
val EXTRA_TYPE = "type"

const val EXTRA_UNOPENED_STICKERS_COUNT = "monopoly.stickers.unopened"

private val gson: Gson = GsonBuilder().create()

/**
 * Returns null when Gson throws u39, so bad JSON never reaches the caller.
 */
fun parseInAppNotification(json: String): InAppNotification? {
    return try {
        gson.fromJson(json, ClassTypeToken(InAppNotification::class.java))
    } catch (e: u39) {
        null
    }
}

/**
 * The bundle is changed only when the type is SCREEN. In that case both extras are removed before
 * parsing, so they are used up even when the JSON is missing or unreadable.
 */
fun Bundle.extractScreenTransition(): Transition? {
    val isScreenTransition = getString(EXTRA_TYPE)
        ?.equals(PushType.SCREEN.id) ?: false
    if (!isScreenTransition) {
        return null
    }
    val json = getString(EXTRA_JSON)
    remove(EXTRA_TYPE)
    remove(EXTRA_JSON)
    if (json == null) {
        return null
    }
    return try {
        gson.fromJson(json, ClassTypeToken(PushTransition::class.java))?.transition
    } catch (e: u39) {
        null
    }
}
