/*
 * Holds navigator calls while navigation is paused and replays them in order on resume, retrying
 * once after a short delay when a call fails. NavigatorInvocationHandler serves a dynamic proxy:
 * methods returning void become commands, and other methods run on the navigator at once. The
 * outer class only forwards pause and resume to the handler.
 */
package ru.ralnotra.android.app.core.presentation.main

import android.os.Handler
import android.os.Looper
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.util.LinkedList
import java.util.Queue

abstract class BaseNavigationCommandDelegateImpl<N>(private val navHandler: NavigatorInvocationHandler<N>) {

    internal fun pauseNavigation() {
        navHandler.pauseNavigation()
    }

    internal fun resumeNavigation() {
        navHandler.resumeNavigation()
    }

    companion object {
        private const val NAVIGATION_RECOVERY = true
        private const val NAVIGATION_RECOVERY_DELAY = 150L
    }

    class NavigatorInvocationHandler<N>(val navigator: N) : InvocationHandler {

        private val handler = Handler(Looper.getMainLooper())
        /**
         * Starts true, so every void call is queued until the first resumeNavigation.
         */
        private var isPaused = true
        /**
         * Set after a command fails outside replay; while it is set, a further failure is rethrown
         * rather than queued, and a success clears it.
         */
        private var isNavigationErrorCatch = false
        private var navigationRecoveryRunnable: Runnable? = null
        private val pendingCommands: Queue<() -> Unit> = LinkedList()

        fun pauseNavigation() {
            isPaused = true
        }

        fun resumeNavigation() {
            isPaused = false
            isNavigationErrorCatch = false
            // peek then remove keeps each command queued until it succeeds; if it throws, the
            // exception leaves this method and that command stays first for the next resume.
            while (!pendingCommands.isEmpty() && !isPaused) {
                pendingCommands.peek()?.let {
                    executeCommand(calledFromNavigationRecovery = true, command = it)
                    pendingCommands.remove()
                }
            }
        }

        private fun tryRecoverNavigation() {
            if (!NAVIGATION_RECOVERY) return
            if (navigationRecoveryRunnable == null) {
                val runnable = Runnable { resumeNavigation() }
                // At most one replay is scheduled, 150 ms later on the main looper, and any later
                // executeCommand cancels it.
                handler.postDelayed(runnable, NAVIGATION_RECOVERY_DELAY)
                navigationRecoveryRunnable = runnable
            }
        }

        private fun executeCommand(calledFromNavigationRecovery: Boolean = false, command: () -> Unit) {
            // Удаляем отложенный запуск восстановления навигации
            // если он существует
            navigationRecoveryRunnable?.let {
                handler.removeCallbacks(it)
                navigationRecoveryRunnable = null
            }

            if (!isPaused) {
                var isException: Boolean
                try {
                    command()
                    isException = false
                } catch (e: Exception) {
                    // Если команда поймана в рамках блока восстановления,
                    // то пробрасываем исключение для завершения
                    // удержания дальнейшего восстановления в виду, что,
                    // скорее всего, код ошибки будет воспроизводим
                    // и мы будем в бесконечном цикле удерживать
                    // восстановления навигации
                    if (calledFromNavigationRecovery || isNavigationErrorCatch) {
                        throw e
                    } else {
                        pendingCommands.add(command)
                        tryRecoverNavigation()
                    }
                    isException = true
                }
                isNavigationErrorCatch = isException
            } else if (!calledFromNavigationRecovery) {
                pendingCommands.add(command)
            }
        }

        override fun invoke(proxy: Any?, method: Method, args: Array<out Any>?): Any? {
            // Example: a void method called while paused is queued and returns at once, while a
            // non-void call still runs immediately even when paused.
            return if (method.returnType == Void.TYPE) {
                executeCommand { if (args != null) method.invoke(navigator, *args) else method.invoke(navigator) }
            } else {
                if (args != null) method.invoke(navigator, *args) else method.invoke(navigator)
            }
        }

    }
}
