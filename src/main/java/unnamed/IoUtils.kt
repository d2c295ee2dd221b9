/*
 * Helpers that append a value to an Appendable, step one prepared statement, and raise an
 * SQLException from a code and a message.
 */
@file:JvmName("IoUtils")

package unnamed

import android.database.SQLException
import java.io.IOException

@Throws(IOException::class)
fun Appendable.appendValue(value: Any?, transform: Function1<Any?, CharSequence?>?) {
    // A transform takes precedence even for null; without one, Char and CharSequence use their own
    // append overloads and all other values use toString().
    when {
        transform != null -> append(transform(value))
        value == null -> append(null as CharSequence?)
        value is CharSequence -> append(value)
        value is Char -> append(value)
        else -> append(value.toString())
    }
}

fun SqlDatabase.closeWithSuppression(tableName: String) {
    prepare(tableName).use { it.step() }
}

fun throwSqlError(code: Int, message: String): Unit {
    throw SQLException("Error code: $code, message: $message")
}
