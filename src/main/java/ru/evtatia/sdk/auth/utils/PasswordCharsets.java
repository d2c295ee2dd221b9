package ru.evtatia.sdk.auth.utils;

import java.security.SecureRandom;

import ru.evtatia.sdk.auth.finishing.success.impl.SuccessLambda;

import unnamed.OneArgFunction;

public abstract class PasswordCharsets {
    public static final SecureRandom random = new SecureRandom();
    public static final OneArgFunction digits;
    public static final OneArgFunction lowercase;
    public static final OneArgFunction symbols;
    public static final OneArgFunction uppercase;
    static {
        SuccessLambda generatorFactory = new SuccessLambda(1);
        char[] charArray = "0123456789".toCharArray();
        charArray.getClass();
        digits = (OneArgFunction) generatorFactory.invoke(charArray);
        char[] charArray2 = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        charArray2.getClass();
        lowercase = (OneArgFunction) generatorFactory.invoke(charArray2);
        char[] charArray3 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
        charArray3.getClass();
        uppercase = (OneArgFunction) generatorFactory.invoke(charArray3);
        char[] charArray4 = "`@#$%^&*()_=+!\\[]{}:;\"|,.".toCharArray();
        charArray4.getClass();
        symbols = (OneArgFunction) generatorFactory.invoke(charArray4);
    }
}
