/*
 * Function1 that turns a NicknameState into the NicknameViewModel the screen draws. It copies the
 * nickname and sets isProgress by subtype: Content gives false and Progress gives true. For
 * example, Progress("neo") becomes NicknameViewModel("neo", true).
 */
package ru.evtatia.sdk.auth.nickname.presentation;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.auth.nickname.Content;
import ru.evtatia.sdk.auth.nickname.NicknameState;
import ru.evtatia.sdk.auth.nickname.Progress;

import unnamed.NoWhenBranchFailures;

public final class ContentMapper implements Function1 {
    @Override
    public final Object invoke(Object o) {
        NicknameState nicknameState = (NicknameState) o;
        if (nicknameState instanceof Content) {
            return new NicknameViewModel(((Content) nicknameState).newNickname, false);
        }
        if (nicknameState instanceof Progress) {
            return new NicknameViewModel(((Progress) nicknameState).newNickname, true);
        }
        // Reached only for a NicknameState that is neither Content nor Progress.
        NoWhenBranchFailures.failUnmatchedBranch();
        return null;
    }
}
