/*
 * A lazy supplier, called as a Function0, that reads the scope strings from the owning activity's
 * intent and returns them as AuxTokenScope values. Each entry is split into two parts and passed
 * to the scope factory. Entries that do not split into two parts, or for which the factory returns
 * null, are skipped, and Undefined scopes are filtered out in a second pass. The intent is read
 * afresh on every invoke call.
 */
package ru.evtatia.sdk.auth.auxToken;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.api.auxAuthorization.model.AuxTokenScope;

import unnamed.CoroutineErrors;
import unnamed.ByteUtils;
import unnamed.TextUtils3;

public final class AuxTokenScopesProvider implements Function0 {
    public final AuxTokenIssueActivity activity;

    public AuxTokenScopesProvider(AuxTokenIssueActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int stableFlag = AuxTokenIssueActivity.stableFlag;
        // Looks up a string-array extra under this key. A missing extra yields null, which leads
        // to the failure branch at the end.
        String[] scopeArgs = activity.getIntent().getStringArrayExtra("ru.evtatia.sdk.auth.auxToken.SCOPES");
        if (scopeArgs != null) {
            // Each entry is split on ":" into two parts; malformed entries are skipped
            ArrayList scopes = new ArrayList<>();
            for (String scopeArg : scopeArgs) {
                // getClass() on a null array element throws NullPointerException, so null entries
                // stop parsing instead of being skipped.
                scopeArg.getClass();
                List parts = TextUtils3.split(scopeArg, new String[]{":"}, 6);
                // Only a split of exactly two parts is used. Any other count nulls the list, so
                // the entry is dropped.
                if (parts.size() != 2) {
                    parts = null;
                }
                AuxTokenScope scope;
                if (parts != null) {
                    // The first part and the last part go to the factory in that order. The
                    // factory may return null, which is checked before adding.
                    scope = AuxTokenScope.Companion.from((String) ByteUtils.first(parts), (String) ByteUtils.last(parts));
                } else {
                    scope = null;
                }
                if (scope != null) {
                    scopes.add(scope);
                }
            }
            ArrayList definedScopes = new ArrayList<>();
            for (Object scope : scopes) {
                // A second pass drops Undefined scopes, so the returned list holds only defined
                // ones and may be empty.
                if (!(scope instanceof AuxTokenScope.Undefined)) {
                    definedScopes.add(scope);
                }
            }
            return definedScopes;
        }
        // Reached only when the extra is absent. The fail helper gets this message, and null is
        // returned after it.
        CoroutineErrors.fail("Required value was null.");
        return null;
    }
}
