/*
 * Converts each view-model State into the EmailEnterContent the screen renders, carrying over the
 * email and its validity.
 */
package ru.evtatia.sdk.auth.email.enter.presentation;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.auth.email.enter.Content;
import ru.evtatia.sdk.auth.email.enter.Loading;
import ru.evtatia.sdk.auth.email.enter.State;

import unnamed.NoWhenBranchFailures;

public final class ContentStateMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        State it = (State) obj;
        it.getClass();
        if (it instanceof Content) {
            return new EmailEnterContent(((Content) it).email, null, false, 8, ((Content) it).emailIsValid);
        }
        if (it instanceof Loading) {
            Content content = ((Loading) it).content;
            // Loading wraps the last Content, so the same email and validity stay on screen; only
            // the third argument becomes true.
            return new EmailEnterContent(content.email, null, true, 8, content.emailIsValid);
        }
        // Any other State goes to NoWhenBranchFailures.fail(); if that returns, the mapper yields
        // null.
        NoWhenBranchFailures.fail();
        return null;
    }
}
