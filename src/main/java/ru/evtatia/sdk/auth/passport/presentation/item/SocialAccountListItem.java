/*
 * Immutable value holding one OAuth provider, whether it is linked, and three int values, with
 * value equality over all five fields so that two items built from the same inputs compare equal.
 */
package ru.evtatia.sdk.auth.passport.presentation.item;

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;

public final class SocialAccountListItem {

    public final OauthServiceProvider oauthService;

    public final boolean oauthServiceLinked;

    public final int icon;

    public final int title;

    public final int tag;

    public SocialAccountListItem(OauthServiceProvider oauthService, boolean oauthServiceLinked, int icon, int title, int tag) {
        this.oauthService = oauthService;
        this.oauthServiceLinked = oauthServiceLinked;
        this.icon = icon;
        this.title = title;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SocialAccountListItem)) return false;
        SocialAccountListItem that = (SocialAccountListItem) o;
        // The provider is compared by reference with ==, while the flag and the three ints are
        // compared by value.
        return oauthService == that.oauthService &&
                oauthServiceLinked == that.oauthServiceLinked &&
                icon == that.icon &&
                title == that.title &&
                tag == that.tag;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, where Boolean.hashCode
        // contributes 1231 for true and 1237 for false; oauthService is dereferenced, so it must
        // be non-null or this throws NullPointerException.
        return (((((oauthService.hashCode() * 31 + Boolean.hashCode(oauthServiceLinked)) * 31 +
                icon) * 31 + title) * 31) + tag);
    }

    @Override
    public final String toString() {
        return "SocialAccountListItem(" +
                "oauthService=" + oauthService +
                ", oauthServiceLinked=" + oauthServiceLinked +
                ", icon=" + icon +
                ", title=" + title +
                ", tag=" + tag +
                ')';
    }
}
