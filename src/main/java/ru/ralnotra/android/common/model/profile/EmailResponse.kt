package ru.ralnotra.android.common.model.profile

/**
 * The answer to McDonaldsApi.changeEmail; its callers read nothing of it.
 */
class EmailResponse
