/*
 * Holds two unrelated suspendable bodies, and the variant field picks which one runs. Variant 0
 * captures two strings and returns a TokenPair of them, putting a fixed string built from a byte
 * table in place of the first one when it is null. Variant 1 captures a one-argument function and
 * passes it the account object that arrives as the first argument, then returns Unit. Each call to
 * invoke builds a fresh instance through the matching constructor and runs invokeSuspend on it at
 * once, so the instance invoke is called on only serves as a template.
 */
package ru.fp.sdk.corext;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class AccountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the token-pair body; any other value falls into the callback body. create, invoke
     * and invokeSuspend all switch on it, so a new variant needs a case in all three.
     */
    public final int variant;
    public final Object captured;
    /**
     * Not final because variant 1 gets its account object after construction, in create or invoke.
     */
    public Object input;

    public AccountCoroutine(String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.input = str;
        this.captured = str2;
    }

    public AccountCoroutine(Function1 oneArgFunction, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.captured = oneArgFunction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // Variant 0 ignores obj and carries over the strings captured at construction
                // unchanged.
                return new AccountCoroutine((String) this.input, (String) this.captured, continuation);
            default:
                AccountCoroutine accountCoroutine = new AccountCoroutine((Function1) this.captured, continuation);
                accountCoroutine.input = obj;
                return accountCoroutine;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                CoroutineScope coroutineScopeHolder = (CoroutineScope) obj;
                return new AccountCoroutine((String) this.input, (String) this.captured, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
            default:
                ru.evtatia.sdk.auth.socialAccounts.vkId.o account = (ru.evtatia.sdk.auth.socialAccounts.vkId.o) obj;
                AccountCoroutine accountCoroutine = new AccountCoroutine((Function1) this.captured, (Continuation) obj2);
                accountCoroutine.input = account;
                return accountCoroutine.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                // Rethrows if the resume value carries a failure, before any work is done.
                ResultKt.throwOnFailure(obj);
                String e = (String) this.input;
                String i = (String) this.captured;
                // Only a null first string is replaced; the second string is passed on as given,
                // null included.
                if (e == null) {
                    e = new String(CollectionsKt.toByteArray(collectBytes(new byte[]{78, -33, -31, -123, 47, -31, -115, -105, 65, 15, -21, 59, -108}, CollectionsKt.listOf(new Integer[]{3, 3, 4}))), Charsets.UTF_8);
                }
                return new TokenPair(e, i);
            }
            default: {
                ResultKt.throwOnFailure(obj);
                ru.evtatia.sdk.auth.socialAccounts.vkId.o account = (ru.evtatia.sdk.auth.socialAccounts.vkId.o) this.input;
                ((Function1) this.captured).invoke(account);
                return Unit.INSTANCE;
            }
        }
    }

    // Takes one byte, then skips ahead by the next gap from the list; once the gaps run out every following byte is taken
    private static ArrayList collectBytes(byte[] bytes, List steps) {
        ArrayList list = new ArrayList<>();
        int index = 0;
        int step = 0;
        while (index < bytes.length) {
            index = ByteSkipping.addAndAdvance(bytes[index], list, index, 1);
            if (step < steps.size()) {
                index += ((Number) steps.get(step)).intValue();
                step++;
            }
        }
        return list;
    }
}
