/*
 * Keeps an Android Context in a public field for callers.
 */
package unnamed

import android.content.Context

class AppContextHolder(@JvmField val context: Context)
