/*
 * Mutable tag token that holds text, namespace, prefix and a bit set of flags. The flags decide
 * the tokenizer content model and whether the tag counts as special. Equality compares all four
 * fields, while hashing uses only text and prefix, so equal tokens still hash alike.
 */
package unnamed;

import java.util.Objects;

public final class HtmlTagToken implements Cloneable {
    public String text;
    public final String namespace;
    public int flags = 0;

    public final String prefix;

    public HtmlTagToken(String content, String namespace, String prefix) {
        this.text = content;
        this.namespace = namespace;
        this.prefix = prefix;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HtmlTagToken)) return false;
        HtmlTagToken token = (HtmlTagToken) obj;
        return Objects.equals(text, token.text)
                && Objects.equals(prefix, token.prefix)
                && Objects.equals(namespace, token.namespace)
                && (flags == token.flags);
    }

    public final TokenizerState getContentModel() {
        // The 128 bit is checked first, so a token with both 128 and 256 set reports Rcdata; with
        // neither bit set, null is returned.
        if (hasFlag(128))
            return TokenizerState.Rcdata;
        if (hasFlag(256))
            return TokenizerState.Rawtext;
        return null;
    }

    // the lowest bit is always set together with any added flag
    public final void addFlag(int flags) {
        this.flags |= (flags | 1);
    }

    public final boolean hasFlag(int flag) {
        // True when any bit of the mask is set, e.g. flags 3 with mask 6 gives true.
        return (this.flags & flag) != 0;
    }

    public final boolean isSpecial() {
        return hasFlag(0x10) || hasFlag(2);
    }

    @Override
    public final HtmlTagToken clone() {
        try {
            // Object.clone makes a shallow copy: the strings are shared, and flags is copied by
            // value, so later addFlag calls change only one token.
            return (HtmlTagToken) super.clone();
        } catch (CloneNotSupportedException e) {
            ExceptionHandler.handle(e);
            return null;
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hash(text, prefix);
    }

    @Override
    public final String toString() {
        return text;
    }
}
