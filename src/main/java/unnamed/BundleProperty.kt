/*
 * A fragment property delegate that keeps its value in the fragment's arguments under a fixed key,
 * with a reader and a writer per value type.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

interface BundleReader<T> {
    fun read(bundle: Bundle, key: String): T
}

interface BundleWriter<T> {
    fun write(bundle: Bundle, key: String, value: T)
}

object BundleStringReader : BundleReader<String> {
    /**
     * The !! throws a NullPointerException when the key is absent or holds null.
     */
    override fun read(bundle: Bundle, key: String): String = bundle.getString(key)!!
}

object BundleStringWriter : BundleWriter<String> {
    override fun write(bundle: Bundle, key: String, value: String) = bundle.putString(key, value)
}

/** A fragment property kept in its arguments under [key]. */
class BundleProperty<T>(
    private val key: String,
    private val reader: BundleReader<T>,
    private val writer: BundleWriter<T>,
) : ReadWriteProperty<Fragment, T> {

    /**
     * requireArguments throws IllegalStateException if the fragment has no arguments, so a read
     * before any write fails.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T = reader.read(thisRef.requireArguments(), key)

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // A fragment with no arguments gets a new Bundle attached before the write.
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        writer.write(arguments, key, value)
    }
}
