/*
 * Shared base for an HTML tree builder that keeps the stack of open elements and reusable start
 * and end tag tokens. Subclasses handle each token through processToken. Helpers emit synthetic
 * tags by name, inspect or pop the current element, and build element tags in the XHTML namespace.
 */
package unnamed;

import java.util.ArrayList;

public abstract class HtmlTreeBuilderState {
    public ElementFactory elementFactory;
    public ParseErrorReporter errorReporter;
    public HtmlTokenizer tokenizer;
    public HtmlDocument document;
    public TreeBuilderInput treeBuilder;
    public String pendingText;
    public FlagPair parserOptions;
    public ParseToken currentToken;
    public ArrayList<HtmlElement> openElements;

    public ParseToken.EndTag endTag;

    public final ParseToken.StartTag startTag = new ParseToken.StartTag(this);

    /**
     * When the stack is empty, the document itself counts as the current element.
     */
    public final HtmlElement currentElement() {
        int size = this.openElements.size();
        if (size > 0) {
            return this.openElements.get(size - 1);
        }
        return this.document;
    }

    /**
     * True only for a non-empty stack whose top tag has a namespace field equal to the argument
     * and a prefix field equal to the XHTML URI.
     */
    public final boolean currentElementIs(String str) {
        if (this.openElements.size() == 0) {
            return false;
        }
        HtmlElement currentElement = currentElement();
        if (currentElement == null) {
            return false;
        }
        ElementTag elementTag = currentElement.tag;
        return elementTag.namespace.equals(str) && elementTag.prefix.equals("http://www.w3.org/1999/xhtml");
    }

    public abstract boolean processToken(ParseToken token);

    /**
     * Callers must ensure the stack is non-empty; on an empty stack remove receives index -1 and
     * throws.
     */
    public final HtmlElement popElement() {
        int size = this.openElements.size();
        return this.openElements.remove(size - 1);
    }

    public final boolean emitStartTag(String str) {
        ParseToken token = this.currentToken;
        ParseToken.Tag tag = this.startTag;
        // The shared startTag cannot be reset while it is the token being processed, so a
        // re-entrant call gets a new StartTag instead.
        if (token == tag) {
            ParseToken.Tag freshTag = new ParseToken.StartTag(this);
            freshTag.name(str);
            return processToken(freshTag);
        }
        tag.reset();
        tag.name(str);
        return processToken(tag);
    }

    public final void emitEndTag(String str) {
        ParseToken.EndTag tag = this.endTag;
        if (this.currentToken == tag) {
            ParseToken.Tag freshTag = new ParseToken.EndTag((HtmlTreeBuilder) this);
            freshTag.name(str);
            processToken(freshTag);
        } else {
            tag.reset();
            tag.name(str);
            processToken(tag);
        }
    }

    public final ElementTag createElement(ParseToken.EndTag tag) {
        return this.elementFactory.tagFor(tag.tagName.value(), tag.normalName, "http://www.w3.org/1999/xhtml", this.parserOptions.preserveTagCase);
    }
}
