/*
 * Provides a map callbacks class with empty onStart and onStop, plus two companion helpers. One
 * builds today's working-hours badge from a restaurant's hours and an extra flag. The other
 * inverts a 4 x 4 float matrix by cofactor expansion into an array the caller supplies.
 */
package unnamed

import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.getWorkingHoursForToday
import ru.ralnotra.android.common.ui.ResourceString

open class RestaurantMapHelper : RestaurantMapCallbacks {
    /**
     * These lifecycle hooks do nothing; the class is open, so subclasses may override them.
     */
    override fun onStart() {}

    override fun onStop() {}

    companion object {
        /**
         * Returns an open badge labelled with the closing time when the flag is set and a close
         * time exists. Returns a closed badge labelled with the opening time when the flag is
         * clear and an open time exists. Returns null otherwise.
         */
        fun createWorkingHoursBadge(ext: RestaurantExt): WorkingHoursInfo? {
            val workingHours = ext.workingHours.getWorkingHoursForToday()
            // flag 2048 marks the restaurant as currently open
            val isOpenBadge = ext.hasExtraFlags(2048)
            val nowCloses = workingHours.close
            val nowOpens = workingHours.open
            return when {
                isOpenBadge && nowCloses != null -> WorkingHoursInfo(
                    isOpenBadge = true,
                    label = ResourceString(
                        R.string.feature_restaurants_map_open_till,
                        arrayOf(nowCloses)
                    ),
                    nowOpens = nowOpens,
                    nowCloses = nowCloses
                )
                // Example: flag clear and open "08:00" gives a close_till label with argument
                // 08:00. Flag clear and open null gives null, even when a close time is present.
                !isOpenBadge && nowOpens != null -> WorkingHoursInfo(
                    isOpenBadge = false,
                    label = ResourceString(
                        R.string.feature_restaurants_map_close_till,
                        arrayOf(nowOpens)
                    ),
                    nowOpens = nowOpens,
                    nowCloses = nowCloses
                )
                else -> null
            }
        }

        /**
         * Inverts a 4 x 4 matrix.
         *
         * @param mInv
         * the array that holds the output inverted matrix
         *
         * @param m
         * the input array to invert
         */
        @Suppress("ComplexMethod", "LongMethod")
        fun invertMatrix(m: FloatArray, mInv: FloatArray): Boolean {
            // Returns false and leaves mInv untouched when either array has fewer than 16
            // elements; elements past index 15 are ignored.
            if (m.size < 16 || mInv.size < 16) {
                return false
            }

            // All 16 inputs are read into locals before any write, so m and mInv may be the same
            // array.
            val src0 = m[0]
            val src1 = m[1]
            val src2 = m[2]
            val src3 = m[3]
            val src4 = m[4]
            val src5 = m[5]
            val src6 = m[6]
            val src7 = m[7]
            val src8 = m[8]
            val src9 = m[9]
            val src10 = m[10]
            val src11 = m[11]
            val src12 = m[12]
            val src13 = m[13]
            val src14 = m[14]
            val src15 = m[15]

            // 2 x 2 determinants of the first two rows
            val atmp0 = src0 * src5 - src1 * src4
            val atmp1 = src0 * src6 - src2 * src4
            val atmp2 = src0 * src7 - src3 * src4
            val atmp3 = src1 * src6 - src2 * src5
            val atmp4 = src1 * src7 - src3 * src5
            val atmp5 = src2 * src7 - src3 * src6

            // 2 x 2 determinants of the last two rows
            val btmp0 = src8 * src13 - src9 * src12
            val btmp1 = src8 * src14 - src10 * src12
            val btmp2 = src8 * src15 - src11 * src12
            val btmp3 = src9 * src14 - src10 * src13
            val btmp4 = src9 * src15 - src11 * src13
            val btmp5 = src10 * src15 - src11 * src14

            // calculate determinant
            val det = atmp5 * btmp0 + (atmp3 * btmp2 + (atmp2 * btmp3 + (atmp0 * btmp5 - atmp1 * btmp4)) - atmp4 * btmp1)

            // Only an exactly zero determinant is rejected, and in that case mInv is left
            // untouched.
            if (det == 0f) {
                return false
            }

            // calculate matrix inverse
            val invdet = 1.0f / det
            // Each entry is one source element times a 2 x 2 determinant from the other row pair,
            // summed and scaled by 1/det, giving the adjugate over the determinant. Example: for
            // the identity, atmp0 = btmp5 = 1 and det = 1, so mInv[0] = src5 * btmp5 = 1.
            mInv[0] = (src7 * btmp3 + (src5 * btmp5 - src6 * btmp4)) * invdet
            mInv[1] = (src2 * btmp4 + -src1 * btmp5 - src3 * btmp3) * invdet
            mInv[2] = (src15 * atmp3 + (src13 * atmp5 - src14 * atmp4)) * invdet
            mInv[3] = (src10 * atmp4 + -src9 * atmp5 - src11 * atmp3) * invdet

            // Outputs are written in groups of four consecutive indices, the same layout as m.
            mInv[4] = (src6 * btmp2 + -src4 * btmp5 - src7 * btmp1) * invdet
            mInv[5] = (src3 * btmp1 + (btmp5 * src0 - src2 * btmp2)) * invdet
            mInv[6] = (src14 * atmp2 + -src12 * atmp5 - src15 * atmp1) * invdet
            mInv[7] = (src11 * atmp1 + (atmp5 * src8 - src10 * atmp2)) * invdet

            mInv[8] = (src7 * btmp0 + (src4 * btmp4 - src5 * btmp2)) * invdet
            mInv[9] = (btmp2 * src1 + -src0 * btmp4 - src3 * btmp0) * invdet
            mInv[10] = (src15 * atmp0 + (src12 * atmp4 - src13 * atmp2)) * invdet
            mInv[11] = (atmp2 * src9 + -src8 * atmp4 - src11 * atmp0) * invdet

            mInv[12] = (src5 * btmp1 + -src4 * btmp3 - src6 * btmp0) * invdet
            mInv[13] = (src2 * btmp0 + (src0 * btmp3 - src1 * btmp1)) * invdet
            mInv[14] = (src13 * atmp1 + -src12 * atmp3 - src14 * atmp0) * invdet
            mInv[15] = (src10 * atmp0 + (src8 * atmp3 - src9 * atmp1)) * invdet

            // True means all 16 entries of mInv now hold the inverse.
            return true
        }
    }
}
