/*
 * Extension factories that build a typed live preference over the holder's file for one key.
 */
@file:JvmName("LivePreferencesKt")

package ru.ralnotra.android.datasource.pref

/**
 * Each call returns a new instance that schedules its own initial read; two instances on one key
 * share storage but not observer notifications.
 */
fun LivePreferences.liveBoolean(prefName: String, defValue: Boolean = false)
= BooleanLivePreference(sharedPreferences, prefName, defValue)


fun LivePreferences.liveInt(prefName: String, defValue: Int? = null)
= IntLivePreference(sharedPreferences, prefName, defValue)


fun LivePreferences.liveLong(prefName: String, defValue: Long? = null)
= LongLivePreference(sharedPreferences, prefName, defValue)


fun LivePreferences.liveFloat(prefName: String, defValue: Float? = null)
= FloatLivePreference(sharedPreferences, prefName, defValue)

fun LivePreferences.liveString(prefName: String, defValue: String? = null) =
    StringLivePreference(sharedPreferences, prefName, defValue)


fun LivePreferences.liveStringSet(prefName: String, defValue: Set<String>? = null)
= StringSetLivePreference(sharedPreferences, prefName, defValue)
