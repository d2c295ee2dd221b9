/*
 * ContentReceiver that returns the received content unchanged.
 */
package unnamed;

public final class IdentityContentReceiver implements ContentReceiver {

    @Override
    public final ReceivedContent onReceiveContent(final ReceivedContent content) {
        return content;
    }
}
