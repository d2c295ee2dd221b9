package unnamed

import android.content.Context

/**
 * The tasks the application runs once per start, off the main thread, after its components are
 * built. No task is named for it in the code yet, so it runs none.
 */
suspend fun runStartupTasks(context: Context) = Unit
