/*
 * Maps a CheckAuthSessionApiResponse and its Headers to a Result2 that holds the response's auth
 * process id. The first argument must be the response and the second the headers, or the casts
 * throw ClassCastException.
 */
package ru.evtatia.sdk.two_fa.repository;

import kotlin.jvm.functions.Function2;

import okhttp3.Headers;

import ru.evtatia.sdk.two_fa.api.method.CheckAuthSessionApiResponse;

import unnamed.Result2;

public final class AuthProcessIdMapper implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CheckAuthSessionApiResponse checkAuthSessionApiResponse = (CheckAuthSessionApiResponse) obj;
        Headers headers = (Headers) obj2;
        String authProcessId = checkAuthSessionApiResponse.getAuthProcessId();
        return new Result2<>(authProcessId);
    }
}
