package ru.evtatia.sdk.auth.router

/** A route of the auth flow, which says whether opening it adds it to the back stack. */
interface BackStackRoute {

    val isAddedToBackStack: Boolean
}
