/*
 * Computes UTF-8 byte lengths, encodes strings into byte arrays and checks byte ranges for
 * well-formed UTF-8, using one to four bytes per code point. The shared processor is chosen once:
 * the UnsafeMemory variant only when unsafe access and unaligned reads exist off Android,
 * otherwise the index-based one. Both encoders return the position just past the last byte
 * written. Both validators return 0 for complete valid input, -1 for malformed bytes, and another
 * value packing the leading bytes of a sequence cut off at the end.
 */
package unnamed;

public final class Utf8Codec {
   public static final Utf8Encoder processor = UnsafeMemory.hasUnsafe && UnsafeMemory.unaligned && !Platform2.isAndroid()
      ? new UnsafeUtf8Codec()
      : new SafeUtf8Codec();

   // State for a multi-byte sequence cut off at the end of the input: the leading byte plus what follows it.
   public static int partialCodePoint(byte[] bytes, int index, int limit) {
      // index points just past the leading byte, and limit - index is how many of its continuation
      // bytes are present, from 0 to 2. Any other count reaches the AssertionError.
      byte leading = bytes[index - 1];
      switch(limit - index) {
         case 0:
            // -12 is 0xF4 as a signed byte, so leaders 0xF5 to 0xFF, which can't start a valid
            // sequence, give -1 even with nothing after them.
            return leading > -12 ? -1 : leading;
         case 1:
            return combineTwoBytes(leading, bytes[index]);
         case 2:
            return combineThreeBytes(leading, bytes[index], bytes[index + 1]);
         default:
            throw new AssertionError();
      }
   }

   /**
    * Starts from one byte per char and adds extra bytes: one for chars 0x80 to 0x7FF and two for
    * higher chars. A surrogate pair (two chars, two extra bytes) therefore totals four. For
    * example, "aé€" gives 3 chars + 1 + 2 = 6.
    */
   public static int utf8Length(String sequence) {
      int length = sequence.length();

      int index;
      // Skips the ASCII prefix, which needs no extra bytes.
      for(index = 0; index < length && sequence.charAt(index) < 128; ++index) {
      }

      int total = length;
      while (index < length) {
         char current = sequence.charAt(index);
         if (current < 2048) {
            // (127 - current) >>> 31 is 1 exactly when current exceeds 127, because the difference
            // is then negative; this adds the second byte without a branch.
            total += 127 - current >>> 31;
            ++index;
            continue;
         }

         // Once a char of 0x800 or more appears, the rest of the string is summed in this inner
         // loop, which also checks surrogates, and then the outer loop ends.
         int fullLength = sequence.length();
         int extra = 0;
         for(; index < fullLength; ++index) {
            char next = sequence.charAt(index);
            if (next < 2048) {
               extra += 127 - next >>> 31;
            } else {
               extra += 2;
               if ('\ud800' <= next && next <= '\udfff') {
                  // An unpaired surrogate comes back as its own value, below 0x10000. A valid pair
                  // skips its low half, which the extra 2 already covers.
                  if (Character.codePointAt(sequence, index) < 65536) {
                     throw new UnpairedSurrogateException(index, fullLength);
                  }

                  ++index;
               }
            }
         }
         total += extra;
         break;
      }

      // Every char adds at least one to the starting count, so a total below length can only come
      // from int overflow.
      if (total >= length) {
         return total;
      }
      // the sum wrapped past Integer.MAX_VALUE
      ArgumentChecks.failWithValue(total + 4294967296L, "UTF-8 length does not fit in int: ");
      return 0;
   }

   /**
    * Packs a leader of 0xF4 or below and a continuation byte (at most -65, which is 0xBF) into one
    * int, with the first byte in the low bits; otherwise -1 marks the bytes malformed.
    */
   public static int combineTwoBytes(int first, int second) {
      if (first <= -12 && second <= -65) {
         return first ^ second << 8;
      }
      return -1;
   }

   /**
    * Same packing with the third byte in bits 16 and up; all three bytes must pass or the result
    * is -1.
    */
   public static int combineThreeBytes(int first, int second, int third) {
      if (first <= -12 && second <= -65 && third <= -65) {
         return first ^ second << 8 ^ third << 16;
      }
      return -1;
   }

   public static final class UnpairedSurrogateException extends IllegalArgumentException {
      public UnpairedSurrogateException(int index, int length) {
         super(Messages.concat(index, "Unpaired surrogate at index ", length, " of "));
      }
   }

   public static final class SafeUtf8Codec extends Utf8Encoder {
      @Override
      public final int encode(String sequence, byte[] buffer, int index, int length) {
         int charCount = sequence.length();
         int limit = length + index;

         int charIndex;
         // ASCII fast path: one byte per char until a non-ASCII char appears or the room runs out.
         for(charIndex = 0; charIndex < charCount; ++charIndex) {
            int position = charIndex + index;
            if (position >= limit) {
               break;
            }

            char current = sequence.charAt(charIndex);
            if (current >= 128) {
               break;
            }

            buffer[position] = (byte)current;
         }

         // An all-ASCII string that fit returns here; a string cut short by room continues below
         // and fails there.
         if (charIndex == charCount) {
            return index + charCount;
         }

         int position = index + charIndex;
         for(; charIndex < charCount; ++charIndex) {
            char current = sequence.charAt(charIndex);
            if (current < 128 && position < limit) {
               buffer[position] = (byte)current;
               ++position;
            } else if (current < 2048 && position <= limit - 2) {
               int next = position + 1;
               // Two-byte form: the cast keeps the low 8 bits of 960 | c >>> 6, giving 0xC0 plus
               // the top five bits, followed by 0x80 plus the low six bits.
               buffer[position] = (byte)(960 | current >>> 6);
               position += 2;
               buffer[next] = (byte)(128 | current & 63);
            } else {
               // Reached for surrogates and whenever the room left is too small for the char's
               // usual size. When four bytes are free, a valid pair is written as one four-byte
               // sequence and the low surrogate is skipped.
               if (current >= '\ud800' && '\udfff' >= current || position > limit - 3) {
                  if (position <= limit - 4) {
                     int nextIndex = charIndex + 1;
                     if (nextIndex != sequence.length()) {
                        char low = sequence.charAt(nextIndex);
                        if (Character.isSurrogatePair(current, low)) {
                           int codePoint = Character.toCodePoint(current, low);
                           buffer[position] = (byte)(240 | codePoint >>> 18);
                           buffer[position + 1] = (byte)(128 | 63 & codePoint >>> 12);
                           int last = position + 3;
                           buffer[position + 2] = (byte)(128 | 63 & codePoint >>> 6);
                           position += 4;
                           buffer[last] = (byte)(128 | 63 & codePoint);
                           charIndex = nextIndex;
                           continue;
                        }
                        charIndex = nextIndex;
                     }
                     throw new UnpairedSurrogateException(--charIndex, charCount);
                  }

                  // With fewer than four bytes free, an unpaired surrogate is still reported as
                  // such; the call below is reached only when a valid char has no room left.
                  if ('\ud800' <= current && current <= '\udfff') {
                     int nextIndex = charIndex + 1;
                     if (nextIndex == sequence.length() || !Character.isSurrogatePair(current, sequence.charAt(nextIndex))) {
                        throw new UnpairedSurrogateException(charIndex, charCount);
                     }
                  }

                  SurrogateErrors.throwSurrogate(current, position);
                  return 0;
               }

               // Three-byte form for the rest of the basic plane: 480 | c >>> 12 becomes 0xE0 plus
               // the top four bits.
               buffer[position] = (byte)(480 | current >>> 12);
               int last = position + 2;
               buffer[position + 1] = (byte)(128 | current >>> 6 & 63);
               position += 3;
               buffer[last] = (byte)(128 | current & 63);
            }
         }

         return position;
      }

      @Override
      public final int validateUtf8(byte[] bytes, int index, int limit) {
         for(; index < limit && bytes[index] >= 0; ++index) {
         }

         if (index < limit) {
            while (index < limit) {
               int next = index + 1;
               byte leading = bytes[index];
               if (leading < 0) {
                  // Leaders below -32 (0xE0) start two-byte sequences. -62 (0xC2) is the lowest
                  // valid one, which rules out the overlong C0 and C1 and stray continuation
                  // bytes.
                  if (leading < -32) {
                     if (next >= limit) {
                        return leading;
                     }

                     if (leading >= -62) {
                        index += 2;
                        if (bytes[next] <= -65) {
                           continue;
                        }
                     }
                  } else if (leading < -16) {
                     // Fewer than two bytes follow the leader, so the cut-off sequence is returned
                     // as partial state instead of -1.
                     if (next >= limit - 1) {
                        return partialCodePoint(bytes, next, limit);
                     }

                     int third = index + 2;
                     byte second = bytes[next];
                     // 0xE0 needs a second byte of at least 0xA0, which rules out the overlong
                     // form, and 0xED needs one below 0xA0, which rules out encoded surrogates.
                     if (second <= -65 && (leading != -32 || second >= -96) && (leading != -19 || second < -96)) {
                        index += 3;
                        if (bytes[third] <= -65) {
                           continue;
                        }
                     }
                  } else {
                     if (next >= limit - 2) {
                        return partialCodePoint(bytes, next, limit);
                     }

                     int third = index + 2;
                     int second = bytes[next];
                     if (second <= -65) {
                        // Adding 112 and placing the leader's low nibble in bits 28 to 31, then
                        // shifting by 30, checks the range in one test. 0xF0 needs a second byte
                        // of at least 0x90, 0xF4 needs at most 0x8F, and 0xF5 and above always
                        // fail. For example, 0xF4 with 0x90 gives 0x40000000, which shifts to 1
                        // and is rejected.
                        second += 112;
                        if (second + (leading << 28) >> 30 == 0) {
                           int fourth = index + 3;
                           if (bytes[third] <= -65) {
                              index += 4;
                              if (bytes[fourth] <= -65) {
                                 continue;
                              }
                           }
                        }
                     }
                  }

                  // Any failed check in the branches above ends here as malformed.
                  return -1;
               }

               index = next;
            }

            return 0;
         }

         return 0;
      }
   }

   /**
    * Shared contract that lets processor hold either implementation.
    */
   public abstract static class Utf8Encoder {
      public abstract int encode(String sequence, byte[] buffer, int index, int length);

      public abstract int validateUtf8(byte[] bytes, int index, int limit);
   }

   public static final class UnsafeUtf8Codec extends Utf8Encoder {
      /**
       * firstByte is the offset just after the leading byte, and length is the count of bytes
       * present after it, as in partialCodePoint.
       */
      public static int partialCodePointUnsafe(byte[] array, int leading, long firstByte, int length) {
         switch(length) {
            case 0:
               return leading > -12 ? -1 : leading;
            case 1:
               return combineTwoBytes(leading, UnsafeMemory.getByte(array, firstByte));
            case 2:
               return combineThreeBytes(leading, UnsafeMemory.getByte(array, firstByte), UnsafeMemory.getByte(array, firstByte + 1L));
            default:
               throw new AssertionError();
         }
      }

      @Override
      public final int encode(String sequence, byte[] buffer, int index, int length) {
         long position = (long)index;
         long limit = (long)length + position;
         int charCount = sequence.length();
         // Requires that the string fits in length bytes at one byte per char and that index +
         // length lies within the buffer, which lets the ASCII loop below write without checking
         // the limit. Otherwise writeFailed gets the last char and the end offset.
         if (charCount <= length && buffer.length - length >= index) {
            int charIndex = 0;
            while (charIndex < charCount) {
               char current = sequence.charAt(charIndex);
               if (current >= 128) {
                  break;
               }

               UnsafeMemory.putByte(buffer, position, (byte)current);
               ++charIndex;
               position = 1L + position;
            }

            if (charIndex == charCount) {
               return (int)position;
            }

            for(; charIndex < charCount; ++charIndex) {
               char current = sequence.charAt(charIndex);
               if (current < 128 && position < limit) {
                  UnsafeMemory.putByte(buffer, position, (byte)current);
                  position += 1L;
               } else if (current < 2048 && position <= limit - 2L) {
                  long next = position + 1L;
                  UnsafeMemory.putByte(buffer, position, (byte)(960 | current >>> 6));
                  position += 2L;
                  UnsafeMemory.putByte(buffer, next, (byte)(128 | current & 63));
               } else {
                  // Same room and surrogate handling as the index-based encoder, using long
                  // offsets.
                  if (current >= '\ud800' && '\udfff' >= current || position > limit - 3L) {
                     if (position <= limit - 4L) {
                        int nextIndex = charIndex + 1;
                        if (nextIndex != charCount) {
                           char low = sequence.charAt(nextIndex);
                           if (Character.isSurrogatePair(current, low)) {
                              int codePoint = Character.toCodePoint(current, low);
                              UnsafeMemory.putByte(buffer, position, (byte)(240 | codePoint >>> 18));
                              UnsafeMemory.putByte(buffer, position + 1L, (byte)(128 | 63 & codePoint >>> 12));
                              long last = position + 3L;
                              UnsafeMemory.putByte(buffer, 2L + position, (byte)(128 | 63 & codePoint >>> 6));
                              position += 4L;
                              UnsafeMemory.putByte(buffer, last, (byte)(128 | 63 & codePoint));
                              charIndex = nextIndex;
                              continue;
                           }
                           charIndex = nextIndex;
                        }
                        throw new UnpairedSurrogateException(--charIndex, charCount);
                     }

                     if ('\ud800' <= current && current <= '\udfff') {
                        int nextIndex = charIndex + 1;
                        if (nextIndex == charCount || !Character.isSurrogatePair(current, sequence.charAt(nextIndex))) {
                           throw new UnpairedSurrogateException(charIndex, charCount);
                        }
                     }

                     UnsafeSurrogateErrors.throwUnpairedSurrogate(current, position);
                     return 0;
                  }

                  UnsafeMemory.putByte(buffer, position, (byte)(480 | current >>> 12));
                  long last = 2L + position;
                  UnsafeMemory.putByte(buffer, position + 1L, (byte)(128 | current >>> 6 & 63));
                  position += 3L;
                  UnsafeMemory.putByte(buffer, last, (byte)(128 | current & 63));
               }
            }

            return (int)position;
         }

         --charCount;
         EncodeErrors.writeFailed(sequence.charAt(charCount), index + length);
         return 0;
      }

      @Override
      public final int validateUtf8(byte[] bytes, int index, int limit) {
         // ORing the three values gives a negative result if any one of them is negative, so one
         // test requires index, limit and the room past limit to be non-negative.
         if ((index | limit | bytes.length - limit) >= 0) {
            long start = (long)index;
            int remaining = (int)(limit - start);
            int asciiCount;
            // The ASCII prescan runs only for 16 bytes or more; shorter ranges go straight to the
            // main loop, which also skips ASCII.
            if (remaining >= 16) {
               asciiCount = 0;
               long scan = start;
               while (true) {
                  if (asciiCount >= remaining) {
                     asciiCount = remaining;
                     break;
                  }

                  long next = scan + 1L;
                  if (UnsafeMemory.getByte(bytes, scan) < 0) {
                     break;
                  }

                  ++asciiCount;
                  scan = next;
               }
            } else {
               asciiCount = 0;
            }

            int left = remaining - asciiCount;
            long position = start + (long)asciiCount;
            while (true) {
               byte leading = 0;
               // left counts the unread bytes including the leader just found, while position
               // already points past that leader.
               while (left > 0) {
                  long next = position + 1L;
                  leading = UnsafeMemory.getByte(bytes, position);
                  if (leading < 0) {
                     position = next;
                     break;
                  }

                  --left;
                  position = next;
               }

               if (left == 0) {
                  return 0;
               }

               // afterLeading is the number of bytes that follow the leader; too few means a
               // cut-off sequence, returned as state rather than -1.
               int afterLeading = left - 1;
               if (leading < -32) {
                  if (afterLeading == 0) {
                     return leading;
                  }

                  // left drops by the full sequence length before the continuation bytes are
                  // checked, because a failed check returns anyway.
                  left -= 2;
                  if (leading >= -62) {
                     long next = position + 1L;
                     if (UnsafeMemory.getByte(bytes, position) <= -65) {
                        position = next;
                        continue;
                     }
                  }
               } else if (leading < -16) {
                  if (afterLeading < 2) {
                     return partialCodePointUnsafe(bytes, leading, position, afterLeading);
                  }

                  left -= 3;
                  long next = position + 1L;
                  byte second = UnsafeMemory.getByte(bytes, position);
                  if (second <= -65 && (leading != -32 || second >= -96) && (leading != -19 || second < -96)) {
                     position += 2L;
                     if (UnsafeMemory.getByte(bytes, next) <= -65) {
                        continue;
                     }
                  }
               } else {
                  if (afterLeading < 3) {
                     return partialCodePointUnsafe(bytes, leading, position, afterLeading);
                  }

                  left -= 4;
                  long next = position + 1L;
                  int second = UnsafeMemory.getByte(bytes, position);
                  if (second <= -65) {
                     second += 112;
                     // Same one-test range check for four-byte leaders as in the index-based
                     // validator.
                     if (second + (leading << 28) >> 30 == 0) {
                        long third = 2L + position;
                        if (UnsafeMemory.getByte(bytes, next) <= -65) {
                           position += 3L;
                           if (UnsafeMemory.getByte(bytes, third) <= -65) {
                              continue;
                           }
                        }
                     }
                  }
               }

               return -1;
            }
         }

         // Reached only when index, limit or the room past limit failed the sign test above.
         BoundsErrors.outOfBounds("Array length=%d, index=%d, limit=%d", new Object[]{bytes.length, index, limit});
         return 0;
      }
   }
}
