/*
 * Builds typed fragment-argument descriptors for lists by pairing a reader and a writer per key.
 * Serializable and Parcelable lists use native list entries, while other element types round-trip
 * through a JSON string with the shared Gson serializer, and each has a required and a nullable
 * form.
 */
package ru.ralnotra.android.common.ui.fragments.arguments

import android.os.Parcelable
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import java.lang.reflect.Type

/**
 * The list is copied into an ArrayList because putSerializable needs a Serializable value and an
 * arbitrary List need not be one; reading back casts without checking element types.
 */
fun <E : Serializable, T : List<E>> FragmentArgs.serializableList(
    name: String? = null
) = FragmentArg<T>(
        name,
        { k -> getSerializable(k) as T },
        { k, v -> putSerializable(k, ArrayList(v)) }
    )

fun <E : Serializable, T : List<E>> FragmentArgs.nullableSerializableList(
    name: String? = null,
    default: List<E>? = null
) = FragmentArgNullable<List<E>>(
    name,
    default,
    { k -> getSerializable(k) as List<E>? },
    { k, v -> putSerializable(k, ArrayList(v)) }
)

/**
 * putParcelableArrayList accepts only an ArrayList, hence the copy.
 */
fun <E : Parcelable, T : List<E>> FragmentArgs.parcelableList(
    name: String? = null
) = FragmentArg<T>(
        name,
        { k -> getParcelableArrayList<E>(k) as T },
        { k, v -> putParcelableArrayList(k, ArrayList(v)) }
    )

fun <E : Parcelable, T : List<E>> FragmentArgs.nullableParcelableList(
    name: String? = null,
    default: List<E>? = null
) = FragmentArgNullable<List<E>>(
    name,
    default,
    { k -> getParcelableArrayList<E>(k) },
    { k, v -> putParcelableArrayList(k, ArrayList(v)) }
)

/**
 * Reified T lets the anonymous TypeToken capture the full generic type, such as List<Item>, so
 * Gson rebuilds Item elements rather than generic maps.
 */
inline fun <E, reified T : List<E>> FragmentArgs.list(name: String? = null) =
    listArgImpl<E, T>(name, object : TypeToken<T>() {}.type)

// Lists of arbitrary elements are stored as JSON strings.
@PublishedApi
internal fun <E, T : List<E>> listArgImpl(name: String?, listType: Type) =
    FragmentArg<T>(
        name,
        { k -> fragmentArgsDataGsonSerializer.fromJson(getString(k), listType) },
        { k, v -> putString(k, fragmentArgsDataGsonSerializer.toJson(v)) }
    )

/**
 * Captures the type the same way as list, and hands the default to FragmentArgNullable.
 */
inline fun <E, reified T : List<E>> FragmentArgs.nullableList(
    name: String? = null,
    default: T? = null
) = nullableListArgImpl<E, T>(name, default, object : TypeToken<T>() {}.type)

@PublishedApi
internal fun <E, T : List<E>> nullableListArgImpl(
    name: String?,
    default: T?,
    listType: Type
) = FragmentArgNullable<T>(
    name,
    default,
    { k -> fragmentArgsDataGsonSerializer.fromJson(getString(k), listType) },
    { k, v -> putString(k, fragmentArgsDataGsonSerializer.toJson(v)) }
)
