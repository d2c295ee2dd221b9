/*
 * Builds list-valued argument delegates on args, each pairing a key, plus a default for the
 * nullable variants, with lambdas that read and write through the ArrayList get and put calls.
 */
package ru.ralnotra.android.common.ui.fragments.arguments

/**
 * The writer wraps v in a new ArrayList, since the put call takes an ArrayList and v may be any
 * List.
 */
fun args.stringList(key: String? = null): FragmentArg<List<String>> =
    FragmentArg(key, { k -> getStringArrayList(k) }, { k, v -> putStringArrayList(k, ArrayList(v)) })

fun args.nullableStringList(key: String? = null, default: List<String>? = null): FragmentArgNullable<List<String>> =
    FragmentArgNullable(
        key,
        default,
        { k -> getStringArrayList(k) },
        { k, v -> putStringArrayList(k, ArrayList(v)) }
    )

fun args.intList(key: String? = null): FragmentArg<List<Int>> =
    FragmentArg(key, { k -> getIntegerArrayList(k) }, { k, v -> putIntegerArrayList(k, ArrayList(v)) })

/**
 * Same reader and writer as intList, with default also passed in.
 */
fun args.nullableIntList(key: String? = null, default: List<Int>? = null): FragmentArgNullable<List<Int>> =
    FragmentArgNullable(
        key,
        default,
        { k -> getIntegerArrayList(k) },
        { k, v -> putIntegerArrayList(k, ArrayList(v)) }
    )
