/*
 * Reads push payload extras with one shared Gson: the type key picks a PushType, and the json key
 * is parsed into an in-app notification or a screen transition.
 */
package ru.ralnotra.android.common.model

import android.os.Bundle

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import ru.ralnotra.android.common.model.banners.Transition


const val EXTRA_JSON = "json"

@JvmField
val EXTRA_TYPE = "type"

const val EXTRA_UNOPENED_STICKERS_COUNT = "monopoly.stickers.unopened"

private val gson: Gson = GsonBuilder().create()

/**
 * Returns null when Gson throws JsonSyntaxException, so bad JSON never reaches the caller.
 */
fun parseInAppNotification(json: String): InAppNotification? {
    return try {
        gson.fromJson(json, TypeToken.get(InAppNotification::class.java))
    } catch (e: JsonSyntaxException) {
        null
    }
}

fun Bundle.extractScreenTransition(): Transition? {
    val isScreenTransition = getString(EXTRA_TYPE)
        ?.equals(PushType.SCREEN.id) ?: false
    if (!isScreenTransition) {
        return null
    }
    val json = getString(EXTRA_JSON)
    // Both extras are removed before the null check, so a screen-type bundle loses them even when
    // its JSON is missing or malformed.
    remove(EXTRA_TYPE)
    remove(EXTRA_JSON)
    if (json == null) {
        return null
    }
    return try {
        // fromJson can return null, as on an empty string, hence the safe call before transition.
        gson.fromJson(json, TypeToken.get(PushTransition::class.java))?.transition
    } catch (e: JsonSyntaxException) {
        null
    }
}

fun Map<String, String>?.getPushType(): PushType? {
    val type = this?.get(EXTRA_TYPE)
    // A null map, a missing type or an unknown id such as "promo" all give null.
    return PushType.values().find { it.id == type }
}

fun Map<String, String>?.getJson(): String? = this?.get(EXTRA_JSON)

/**
 * A missing or non-numeric count gives null, so the stored counter is left as it is.
 */
fun Map<String, String>?.getUnopenedStickersCount(): Int? =
    this?.get(EXTRA_UNOPENED_STICKERS_COUNT)?.toIntOrNull()

fun String.getToInAppNotification(): InAppNotification? = parseInAppNotification(this)
