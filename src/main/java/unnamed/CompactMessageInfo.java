/*
 * Holds a message's default instance, an info string and an object table, and decodes a flags
 * integer from the start of the info string at construction. The flags then decide the syntax
 * version and whether the message set wire format applies.
 */
package unnamed;

public final class CompactMessageInfo implements MessageLiteInfo {
    public final ProtoMessage defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public CompactMessageInfo(ProtoMessage message, String str, Object[] objArr) {
        this.defaultInstance = message;
        this.info = str;
        this.objects = objArr;
        int iCharAt;
        read:
        {
            // An empty info string makes charAt(0) throw. The fallbacks retry on copies of the
            // string, and if those also fail, an IllegalStateException carrying the char array
            // length is thrown.
            try {
                iCharAt = str.charAt(0);
            } catch (StringIndexOutOfBoundsException e) {
                char[] chars = str.toCharArray();
                String copy = new String(chars);
                try {
                    iCharAt = copy.charAt(0);
                    str = copy;
                } catch (StringIndexOutOfBoundsException e1) {
                    IndexOutOfBoundsException cause;
                    copyChars:
                    {
                        try {
                            char[] copied = new char[copy.length()];
                            copy.getChars(0, copy.length(), copied, 0);
                            copy = new String(copied);
                        } catch (StringIndexOutOfBoundsException | ArrayIndexOutOfBoundsException e2) {
                            cause = e2;
                            break copyChars;
                        }
                        try {
                            iCharAt = copy.charAt(0);
                            str = copy;
                            break read;
                        } catch (StringIndexOutOfBoundsException | ArrayIndexOutOfBoundsException e2) {
                            cause = e2;
                        }
                    }
                    throw new IllegalStateException(String.format("Failed parsing '%s' with charArray.length of %d", copy,
                            Integer.valueOf(chars.length)), cause);
                }
            }
        }
        // A first char below 55296 is the whole flags value. For example, a first char of 3 gives
        // flags 3, so getSyntax returns PROTO2 and isMessageSetWireFormat returns true.
        if (iCharAt < 55296) {
            this.flags = iCharAt;
            return;
        }
        // Flags are spread over several chars, 13 bits each
        int i = iCharAt & 8191;
        int i2 = 13;
        int i3 = 1;
        while (true) {
            int i4 = i3 + 1;
            int iCharAt2 = str.charAt(i3);
            if (iCharAt2 < 55296) {
                this.flags = i | (iCharAt2 << i2);
                return;
            }
            i |= (iCharAt2 & 8191) << i2;
            i2 += 13;
            i3 = i4;
        }
    }

    @Override
    public final ProtoMessage getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override
    public final SyntaxVersion getSyntax() {
        // Bit 1 of the flags selects PROTO2; when it is clear, the syntax is PROTO3.
        if ((this.flags & 1) == 1) {
            return SyntaxVersion.PROTO2;
        }
        return SyntaxVersion.PROTO3;
    }

    @Override
    public final boolean isMessageSetWireFormat() {
        return (this.flags & 2) == 2;
    }
}
