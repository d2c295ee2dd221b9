/*
 * Immutable state for the confirmation-help screen, holding the title text, the description text
 * and whether the action button is shown. Equality, hashing and the text form cover all three
 * values.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation;

import unnamed.StringHashCombiner;
import unnamed.StringConcat;
import unnamed.StringUtils;

public final class Content implements ContentState {
    public final String title;
    public final String description;
    public final boolean isActionVisible;

    public Content(String title, String description, boolean isActionVisible) {
        this.title = title;
        this.description = description;
        this.isActionVisible = isActionVisible;
    }

    @Override
    public final boolean equals(Object other) {
        // A reference to itself returns true at once. Otherwise both strings are compared with
        // String.equals, so title and description must be non-null.
        if (this != other) {
            if (other instanceof Content) {
                Content content = (Content) other;
                if (this.title.equals(content.title) && this.description.equals(content.description) && this.isActionVisible == content.isActionVisible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title's hash times 31 is folded with description by StringHashCombiner, then the
        // flag's Boolean hash is added. This keeps hashCode consistent with the three fields
        // equals compares.
        int hash = StringHashCombiner.combineHash(this.title.hashCode() * 31, this.description);
        return Boolean.hashCode(this.isActionVisible) + hash;
    }

    @Override
    public final String toString() {
        return StringUtils.finish(new StringBuilder(StringConcat.concat("Content(title=", this.title, ", description=", this.description, ", isActionVisible=")), this.isActionVisible, ")");
    }
}
