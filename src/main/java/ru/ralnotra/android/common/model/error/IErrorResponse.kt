/*
 * Memberless marker type implemented by ErrorResponse and VitFormatErrorResponse.
 */
package ru.ralnotra.android.common.model.error

interface IErrorResponse
