package ru.evtatia.sdk.march

/** A request whose result [transform] maps to an action. */
interface Command<RESULT, ACTION> {
    val transform: (RESULT) -> ACTION
}
