package ru.evtatia.sdk.auth.finishing.success.impl;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.auth.utils.PasswordCharsets;

/**
 * Written from its one caller, {@code PasswordCharsets} (the first commit lacks this class): one
 * function object that stood for several lambdas, picked by {@code variant}. Only variant 1 has a
 * caller: it turns a character set into a picker that, given a count, draws that many characters
 * of the set at random with {@link PasswordCharsets#random}, as the last branch of
 * {@code unnamed.ActionDispatcher} does; a count of 0 or less gives an empty list.
 */
public final class SuccessLambda implements Function1 {
    public final int variant;

    public SuccessLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object charSet) {
        char[] chars = (char[]) charSet;
        return (Function1) count -> {
            List<Character> picked = new ArrayList<>();
            for (int i = 1; i <= (Integer) count; i++) {
                picked.add(chars[PasswordCharsets.random.nextInt(chars.length)]);
            }
            return picked;
        };
    }
}
