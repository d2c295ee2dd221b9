/*
 * Groups this screen's state, effect and action types into internal sealed hierarchies, each with
 * exactly one case.
 */
package ru.evtatia.sdk.two_fa.confirmationHelp

import ru.evtatia.sdk.two_fa.domain.SessionType

object ConfirmationHelp {

    internal sealed interface State {

        data class Content(
            val sessionType: SessionType,
            val isActionVisible: Boolean,
        ) : State
    }

    internal sealed interface Effect {

        object OpenBrowser : Effect {
            /**
             * Returns the bare class name instead of the default name-and-hash string.
             */
            override fun toString(): String = OpenBrowser::class.java.simpleName
        }
    }

    internal sealed interface Action {

        object ShowSupport : Action {

            /**
             * Same simple-name toString as OpenBrowser.
             */
            override fun toString(): String = ShowSupport::class.java.simpleName
        }
    }
}
