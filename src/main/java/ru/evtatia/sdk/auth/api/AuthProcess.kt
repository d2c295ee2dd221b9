package ru.evtatia.sdk.auth.api

/**
 * A sign-in process as the API answers it: the step that the screens go on with. The screens'
 * actions and effects carry it to the router and read none of its members.
 */
interface AuthProcess
