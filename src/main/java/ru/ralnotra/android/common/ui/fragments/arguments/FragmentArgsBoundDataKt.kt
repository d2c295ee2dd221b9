/*
 * Stores a BoundData value in fragment arguments as a nested Bundle under the argument key,
 * holding the bind type ordinal, bind id, payload and auto flag. boundDataArgImpl builds the
 * FragmentArg read and write lambdas, and the caller supplies functions that read and write only
 * the payload under the "data" key. The typed helpers cover strings, numbers and Serializable
 * values, while boundData turns any other type into JSON with Gson using a captured reflected
 * type.
 */
package ru.ralnotra.android.common.ui.fragments.arguments

import android.os.Bundle
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import java.lang.reflect.Type
import ru.ralnotra.android.common.model.BoundData

/**
 * Arguments extensions to support serialization of subclass of [BoundData].
 * Intended to be used when you need to wrap some data into [BoundData] container.
 */

private const val ARG_KEY_BIND_TYPE = "bindType"

private const val ARG_KEY_BIND_ID = "bindId"

private const val ARG_KEY_DATA = "data"

private const val ARG_KEY_IS_AUTO = "isAuto"

/**
 * Marked PublishedApi because the public inline boundData calls it and gets inlined into callers
 * outside this module.
 */
@PublishedApi
internal fun <D : Any?, T : BoundData<D>> boundDataArg(
    key: String?,
    dataType: Type
): FragmentArg<BoundData<D>> =
    boundDataArgImpl(
        key,
        { bundle, k ->
            val json = bundle.getString(k)
            // Deserializes with the supplied dataType instead of the runtime class, so a type such
            // as List<Foo> is rebuilt with Foo elements.
            fragmentArgsDataGsonSerializer.fromJson(json, dataType)
        },
        { bundle, k, v ->
            val json = fragmentArgsDataGsonSerializer.toJson(v, dataType)
            bundle.putString(k, json)
        }
    )

/**
 * Reading returns null when the receiver has no nested Bundle under k. The bind type is restored
 * by its ordinal, so reordering BindType constants changes what stored arguments mean. A missing
 * bind id fails requireNotNull.
 */
private fun <T> boundDataArgImpl(
    key: String?,
    readData: (Bundle, String) -> T,
    writeData: (Bundle, String, T) -> Unit
): FragmentArg<BoundData<T>> =
    FragmentArg(
        key,
        { k ->
            getParcelable<Bundle>(k)?.let { data ->
                BoundData(
                    BoundData.BindType.values()[data.getInt(ARG_KEY_BIND_TYPE)],
                    requireNotNull(data.getString(ARG_KEY_BIND_ID)),
                    readData(data, ARG_KEY_DATA),
                    data.getInt(ARG_KEY_IS_AUTO) != 0
                )
            }
        },
        { k, v ->
            Bundle().also { data ->
                data.putInt(ARG_KEY_BIND_TYPE, v.bindType.ordinal)
                data.putString(ARG_KEY_BIND_ID, v.bindId)
                writeData(data, ARG_KEY_DATA, v.data)
                // The flag is stored as 1 or 0, and reading treats any nonzero value as true.
                data.putInt(ARG_KEY_IS_AUTO, if (v.isAuto) 1 else 0)
                // The nested Bundle is attached under the outer argument key only after all four
                // entries are written.
                putParcelable(k, data)
            }
        }
    )

fun args.stringBoundData(
    key: String? = null
): FragmentArg<BoundData<String>> =
    boundDataArgImpl(
        key,
        { bundle, k -> requireNotNull(bundle.getString(k)) },
        { bundle, k, v -> bundle.putString(k, v) }
    )

fun args.longBoundData(
    key: String? = null
): FragmentArg<BoundData<Long>> =
    boundDataArgImpl(
        key,
        { bundle, k ->
            require(bundle.containsKey(k))
            // The containsKey check is needed because getLong returns 0 for a missing key, and
            // that 0 could not be told apart from a stored 0. The same holds for the Int, Double
            // and Float readers below.
            bundle.getLong(k)
        },
        { bundle, k, v -> bundle.putLong(k, v) }
    )

fun args.intBoundData(
    key: String? = null
): FragmentArg<BoundData<Int>> =
    boundDataArgImpl(
        key,
        { bundle, k ->
            require(bundle.containsKey(k))
            bundle.getInt(k)
        },
        { bundle, k, v -> bundle.putInt(k, v) }
    )

fun args.doubleBoundData(
    key: String? = null
): FragmentArg<BoundData<Double>> =
    boundDataArgImpl(
        key,
        { bundle, k ->
            require(bundle.containsKey(k))
            bundle.getDouble(k)
        },
        { bundle, k, v -> bundle.putDouble(k, v) }
    )

fun args.floatBoundData(
    key: String? = null
): FragmentArg<BoundData<Float>> =
    boundDataArgImpl(
        key,
        { bundle, k ->
            require(bundle.containsKey(k))
            bundle.getFloat(k)
        },
        { bundle, k, v -> bundle.putFloat(k, v) }
    )

fun <D : Serializable> args.serializableBoundData(
    key: String? = null
): FragmentArg<BoundData<D>> =
    boundDataArgImpl(
        key,
        { bundle, k ->
            require(bundle.containsKey(k))
            // D is erased here, so the cast is not checked at this point. A value of the wrong
            // type fails only later, where it is used as D.
            @Suppress("UNCHECKED_CAST")
            bundle.getSerializable(k) as D
        },
        { bundle, k, v -> bundle.putSerializable(k, v) }
    )

inline fun <reified D : Any> args.boundData(
    key: String? = null
): FragmentArg<BoundData<D>> {
    // The full type of D is captured, so generic arguments of D are part of the type Gson
    // sees.
    val type = object : TypeToken<D>() {}.type
    return boundDataArg<D, BoundData<D>>(key, type)
}
