/*
 * Factory extensions on args that build FragmentArg and FragmentArgNullable objects for primitive
 * values, each pairing an optional key with a Bundle reader and writer passed in as function
 * references. The nullable variants also carry a default value, which they hand on with the
 * accessors.
 */
package ru.ralnotra.android.common.ui.fragments.arguments

import android.os.Bundle

/**
 * The key defaults to null; FragmentArg decides how a null key is resolved.
 */
fun args.string(key: String? = null) =
    FragmentArg<String>(key, Bundle::getString, Bundle::putString)

fun args.nullableString(key: String? = null, default: String? = null) =
    FragmentArgNullable<String>(key, default, Bundle::getString, Bundle::putString)

fun args.int(key: String? = null) =
    FragmentArg<Int>(key, Bundle::getInt, Bundle::putInt)

fun args.nullableInt(key: String? = null, default: Int? = null) =
    FragmentArgNullable<Int>(key, default, Bundle::getInt, Bundle::putInt)

fun args.long(key: String? = null) =
    FragmentArg<Long>(key, Bundle::getLong, Bundle::putLong)

fun args.nullableLong(key: String? = null, default: Long? = null) =
    FragmentArgNullable<Long>(key, default, Bundle::getLong, Bundle::putLong)

fun args.float(key: String? = null) =
    FragmentArg<Float>(key, Bundle::getFloat, Bundle::putFloat)

fun args.nullableFloat(key: String? = null, default: Float? = null) =
    FragmentArgNullable<Float>(key, default, Bundle::getFloat, Bundle::putFloat)

fun args.double(key: String? = null) =
    FragmentArg<Double>(key, Bundle::getDouble, Bundle::putDouble)

fun args.nullableDouble(key: String? = null, default: Double? = null) =
    FragmentArgNullable<Double>(key, default, Bundle::getDouble, Bundle::putDouble)

// Booleans are kept in the bundle as 0/1 ints.
fun args.boolean(key: String? = null) =
    FragmentArg<Boolean>(key, { getInt(it) != 0 },
        { k, z -> putInt(k, if (z) 1 else 0) })

/**
 * On reading, any nonzero stored int counts as true, so a stored 5 reads as true and 0 as false;
 * on writing, only 1 or 0 is stored.
 */
fun args.nullableBoolean(key: String? = null, default: Boolean? = null) =
    FragmentArgNullable<Boolean>(key,
        default,
        { getInt(it) != 0 },
        { k, z -> putInt(k, if (z) 1 else 0) })
