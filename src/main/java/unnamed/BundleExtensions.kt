/*
 * Bundle helpers that store Kotlin lists by converting them to ArrayLists through
 * CollectionConversions, since the Bundle array-list putters take ArrayList.
 */
@file:BundleApi

package unnamed

import android.os.Bundle
import android.os.Parcelable

fun <T : Parcelable> Bundle.putParcelableList(key: String, list: List<T>) {
    putParcelableArrayList(key, CollectionConversions.toArrayList(list))
}

fun Bundle.putBundleValue(key: String, value: Bundle) {
    putBundle(key, value)
}

fun Bundle.putStringList(key: String, list: List<String>) {
    putStringArrayList(key, CollectionConversions.toArrayList(list))
}
