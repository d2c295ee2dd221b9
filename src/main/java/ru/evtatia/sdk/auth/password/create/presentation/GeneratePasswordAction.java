/*
 * Generates a random password and writes it into the password state and the confirmation state,
 * sets both validity flags, then reports the password through $onGenerated. The five captured
 * values are held in fields, and each call overwrites all four states.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import kotlin.jvm.functions.Function1;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import ru.evtatia.sdk.auth.utils.PasswordCharsets;

import kotlin.collections.CollectionsKt;
import kotlin.random.PlatformRandomKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class GeneratePasswordAction extends FunctionReferenceImpl implements Function0 {
    public final Function1 $onGenerated;
    public final MutableState $password;
    public final MutableState $confirmPassword;
    public final MutableState $firstValid;
    public final MutableState $secondValid;

    public GeneratePasswordAction(Function1 function1, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        super(0, Intrinsics.Kotlin.class, "generatePassword", "PasswordCreateScreen$generatePassword(Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.$onGenerated = function1;
        this.$password = mutableState;
        this.$confirmPassword = mutableState2;
        this.$firstValid = mutableState3;
        this.$secondValid = mutableState4;
    }

    // Builds an eight-character password from the four character sets and fills both fields with it
    @Override
    public final Object invoke() {
        SecureRandom secureRandom = PasswordCharsets.random;
        // Counts are drawn so that every character set gets at least one character and the counts
        // sum to eight. Digits get 1 to 5 and lowercase gets 1 to 6 minus digits, which leaves at
        // least two for uppercase and symbols.
        int randomInt = PlatformRandomKt.asKotlinRandom(secureRandom).nextInt(1, 6);
        int randomInt2 = PlatformRandomKt.asKotlinRandom(secureRandom).nextInt(1, 7 - randomInt);
        int remaining = 8 - randomInt - randomInt2;
        // Uppercase takes 1 to remaining minus 1, which leaves symbols at least one. For example,
        // digits 2 and lowercase 3 give remaining 3; uppercase 1 then leaves symbols 2, and
        // 2+3+1+2 = 8.
        int randomInt3 = PlatformRandomKt.asKotlinRandom(secureRandom).nextInt(1, remaining);
        Collection digits = (Collection) PasswordCharsets.digits.invoke(randomInt);
        List list = CollectionsKt.plus(digits, (Iterable) PasswordCharsets.lowercase.invoke(randomInt2));
        List list1 = CollectionsKt.plus(list, (Iterable) PasswordCharsets.uppercase.invoke(randomInt3));
        List list2 = CollectionsKt.toMutableList((Iterable) CollectionsKt.plus(list1, (Iterable) PasswordCharsets.symbols.invoke(remaining - randomInt3)));
        // Shuffling with the same SecureRandom mixes the sets, which are otherwise in the fixed
        // order digits, lowercase, uppercase, symbols.
        Collections.shuffle(list2, secureRandom);
        // An empty separator, prefix and postfix with limit -1 join every character with no
        // truncation.
        String joinToString$default = CollectionsKt.joinToString(list2, "", "", "", -1, "...", null);
        this.$password.setValue(joinToString$default);
        this.$confirmPassword.setValue(joinToString$default);
        // Both fields are filled and marked valid before $onGenerated runs, so the callback sees
        // them already set.
        Boolean bool = Boolean.TRUE;
        this.$firstValid.setValue(bool);
        this.$secondValid.setValue(bool);
        this.$onGenerated.invoke(joinToString$default);
        return Unit.INSTANCE;
    }
}
