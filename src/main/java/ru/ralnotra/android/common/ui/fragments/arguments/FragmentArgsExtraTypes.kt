/*
 * Builds Bundle-backed fragment argument holders for Parcelable and Serializable values by pairing
 * each optional key with matching Bundle getter and putter references; the nullable variants also
 * carry a default value.
 */
package ru.ralnotra.android.common.ui.fragments.arguments

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

fun <T : Parcelable> args.parcelable(key: String? = null): FragmentArg<T> = FragmentArg(
    key,
    Bundle::getParcelable,
    Bundle::putParcelable
)

fun <T : Parcelable> args.nullableParcelable(key: String? = null, defaultValue: T? = null): FragmentArgNullable<T> = FragmentArgNullable(
    key,
    defaultValue,
    Bundle::getParcelable,
    Bundle::putParcelable
)

/**
 * A lambda with an unchecked cast is used here, since getSerializable returns Serializable rather
 * than T, so a plain method reference would not fit.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Serializable> args.serializable(key: String? = null): FragmentArg<T> = FragmentArg(
    key,
    { getSerializable(it) as T },
    Bundle::putSerializable
)

/**
 * Same cast as above, but to T? so a missing entry stays null.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Serializable> args.nullableSerializable(key: String? = null, defaultValue: T? = null): FragmentArgNullable<T> = FragmentArgNullable(
    key,
    defaultValue,
    { getSerializable(it) as T? },
    Bundle::putSerializable
)
