/*
 * Anything able to supply a CharSequence of text on request.
 */
package unnamed;

public interface TextSource {
    CharSequence getText();
}
