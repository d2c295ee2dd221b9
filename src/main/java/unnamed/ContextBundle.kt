/*
 * Pairs an Android context with the app's settings holder.
 */
package unnamed

import android.content.Context

class ContextBundle(val context: Context, val settings: AppContextHolder)
