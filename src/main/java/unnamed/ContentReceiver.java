/*
 * Single-method interface that receives content and returns a ReceivedContent value.
 */
package unnamed;

public abstract interface ContentReceiver {
   abstract ReceivedContent onReceiveContent(ReceivedContent content);
}
