/*
 * Lambda whose mode picks one of two actions. Mode 0 sets the fraction of slot (0, rowId) in a
 * SlotMeasureState to 0.56. Any other mode deletes, from a SQLite table, the rows that match
 * rowId.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import kotlin.jvm.internal.Lambda

class CleanupLambda(@JvmField val rowId: Int, i: Int) : Lambda<Any?>(1),
	Function1<Any?, Any?> {

	@JvmField
	val mode = i

	override fun invoke(byId: Any?): Any? {

		when(mode) {
			0 -> (byId as SlotMeasureState).slot(0, rowId).fraction = 0.56F
			else -> {
				val database = byId as SQLiteDatabase
				// The where clause is the column prefix followed by text built from selected
				// bytes, and rowId is bound as its only argument.
				val builder = StringBuilder().append(ru.fp.sdk.corext.QueryParts.whereColumn)
				val encoded = byteArrayOf(32, 75, -102, 62, -117, 124, 48, 32, 17, -122, 123, 124, 63, -1, -96)
				val steps = listOf(2, 3, 4, 2)
				val decoded = ArrayList<Byte>()
				var i = 0
				var stepIndex = 0
				// Takes single bytes from the encoded array, skipping ahead by the listed steps.
				while (i < 15) {
					i = ByteListUtils.appendByte(encoded[i], decoded, i, 1)
					if (stepIndex < steps.size) {
						i += steps[stepIndex]
						stepIndex++
					}
				}
				val where = builder.append(String(decoded.toByteArray(), ym2.b)).toString()
				database.delete(ru.fp.sdk.corext.TableNames.records, where, arrayOf(rowId.toString()))
			}
		}
		return Unit
	}
}
