/*
 * Chooses how suppressed exceptions are read and attached, based on the Android SDK level read
 * once by reflection from Build.VERSION.SDK_INT. Below level 19 it defers to the base strategy. At
 * 19 and above, or when reflection fails or gives a non-positive value, it uses Throwable's own
 * suppressed list.
 */
package unnamed

open class ThrowableSuppressionStrategy : PrintStrategyBase() {

    object SdkVersionHolder {

        val sdkInt: Int? = try {
            val buildClass = Class.forName("android.os.Build\$VERSION")
            buildClass.getField("SDK_INT").get(null) as? Int
        } catch (t: Throwable) {
            null
        }.takeIf { version -> version != null && version > 0 }?.let { version -> version }
    }

    final override fun getSuppressed(throwable: Throwable): List<Throwable> =
        SdkVersionHolder.sdkInt
            ?.takeIf { version -> version < 19 }
            ?.let { _ -> super.getSuppressed(throwable) }
            ?: run { throwable.suppressed.asList() }

    final override fun addSuppressed(throwable: Throwable, suppressed: Throwable) =
        SdkVersionHolder.sdkInt
            ?.takeIf { version -> version < 19 }
            ?.let { _ -> super.addSuppressed(throwable, suppressed) }
            ?: run { throwable.addSuppressed(suppressed) }
}
