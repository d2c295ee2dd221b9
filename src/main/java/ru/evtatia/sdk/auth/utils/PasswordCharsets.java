package ru.evtatia.sdk.auth.utils;

import java.security.SecureRandom;

import ru.evtatia.sdk.auth.finishing.success.impl.SuccessLambda;

import kotlin.jvm.functions.Function1;

public abstract class PasswordCharsets {
    public static final SecureRandom random = new SecureRandom();
    public static final Function1 digits;
    public static final Function1 lowercase;
    public static final Function1 symbols;
    public static final Function1 uppercase;
    static {
        SuccessLambda generatorFactory = new SuccessLambda(1);
        char[] charArray = "0123456789".toCharArray();
        charArray.getClass();
        digits = (Function1) generatorFactory.invoke(charArray);
        char[] charArray2 = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        charArray2.getClass();
        lowercase = (Function1) generatorFactory.invoke(charArray2);
        char[] charArray3 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
        charArray3.getClass();
        uppercase = (Function1) generatorFactory.invoke(charArray3);
        char[] charArray4 = "`@#$%^&*()_=+!\\[]{}:;\"|,.".toCharArray();
        charArray4.getClass();
        symbols = (Function1) generatorFactory.invoke(charArray4);
    }
}
