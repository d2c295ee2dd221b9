/*
 * Parses JSON text into plain Java values: objects become JsonCollections.ObjectMap, arrays
 * ArrayList, strings String, integers Long or BigInteger, other numbers Double, plus Boolean and
 * null. parse drives a table-driven lexer that yields one token at a time from a refillable char
 * buffer, and feeds each token to a small state machine that builds containers on two stacks, one
 * of parser states and one of values under construction. Lexer and parser state live in fields
 * reset at the start of each parse, so one instance can parse repeatedly but not from two threads
 * at once. parseString wraps a String and turns IOException into JsonParseException.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class JsonParser {
   public final JsonLexer lexer;
   /**
    * The latest token; an end-of-input marker of type -1 stands in for a null token.
    */
   public JsonToken currentValue;
   /**
    * Parser state between tokens, with -1 marking a syntax error.
    */
   public int state;

   public JsonParser() {
      JsonLexer newLexer = new JsonLexer();
      newLexer.lexicalState = 0;
      // Starts with 16384 chars and grows only when a single token fills the whole buffer.
      newLexer.buffer = new char[16384];
      newLexer.stringBuffer = new StringBuilder();
      newLexer.reader = null;
      this.lexer = newLexer;
      this.currentValue = null;
      this.state = 0;
   }

   public final Object parse(StringReader reader) throws IOException, JsonParseException {
      Integer objectState = 2;
      Integer arrayState = 3;
      JsonLexer lexer = this.lexer;
      // Every position counter is reset so leftovers from an earlier parse cannot leak into this
      // one.
      lexer.reader = reader;
      lexer.atEof = false;
      lexer.tokenStart = 0;
      lexer.readEnd = 0;
      lexer.markedPos = 0;
      lexer.currentPos = 0;
      lexer.charCount = 0;
      lexer.lexicalState = 0;
      this.currentValue = null;
      this.state = 0;
      // Both stacks grow at the front: stateStack holds the state to resume, valueStack the
      // containers and pending keys; they are pushed and popped together so their tops stay
      // aligned.
      LinkedList stateStack = new LinkedList<>();
      LinkedList valueStack = new LinkedList<>();

      while(true) {
         // These locals cache buffer fields and are reloaded after each refill and after each
         // completed token.
         int readEnd = lexer.readEnd;
         char[] buffer = lexer.buffer;
         char[] charMap = JsonLexer.CHAR_MAP;
         int[] transitions = JsonLexer.TRANSITIONS;
         int[] rowMap = JsonLexer.ROW_MAP;
         int[] attributes = JsonLexer.ATTRIBUTES;

         while(true) {
            int position = lexer.markedPos;
            int charCount = lexer.charCount;
            // charCount accumulates the chars consumed before the current token, giving the
            // absolute offset reported in JsonParseException.
            lexer.charCount = position - lexer.tokenStart + charCount;
            lexer.tokenStart = position;
            lexer.currentPos = position;
            // Each token starts from the start state of the current lexical state, so after an
            // opening quote (lexical state 2) a different rule set applies.
            lexer.state = JsonLexer.LEXICAL_STATES[lexer.lexicalState];
            int markedPos = position;
            int action = -1;
            int input;

            // Table-driven scan for the longest matching token
            while(true) {
               char ch;
               // Out of buffered chars: either report end of input or refill and keep scanning
               // from the same position.
               if(position >= readEnd) {
                  if(lexer.atEof) {
                     input = -1;
                     break;
                  }

                  lexer.currentPos = position;
                  lexer.markedPos = markedPos;
                  int tokenStart = lexer.tokenStart;
                  // The partial token moves to the front so the refill has room; e.g. with
                  // tokenStart 100 and readEnd 16384, 16284 chars shift to index 0 and every
                  // position drops by 100.
                  if(tokenStart > 0) {
                     char[] oldBuffer = lexer.buffer;
                     System.arraycopy(oldBuffer, tokenStart, oldBuffer, 0, lexer.readEnd - tokenStart);
                     int end = lexer.readEnd;
                     int shift = lexer.tokenStart;
                     lexer.readEnd = end - shift;
                     lexer.currentPos -= shift;
                     lexer.markedPos -= shift;
                     lexer.tokenStart = 0;
                  }

                  int currentPos = lexer.currentPos;
                  char[] oldBuffer = lexer.buffer;
                  // Compaction freed nothing because the token fills the buffer, so the buffer
                  // doubles, e.g. currentPos 16384 gives 32768.
                  if(currentPos >= oldBuffer.length) {
                     char[] newBuffer = new char[currentPos * 2];
                     System.arraycopy(oldBuffer, 0, newBuffer, 0, oldBuffer.length);
                     lexer.buffer = newBuffer;
                  }

                  Reader source = lexer.reader;
                  char[] target = lexer.buffer;
                  int offset = lexer.readEnd;
                  int read = source.read(target, offset, target.length - offset);
                  int reachedEnd;
                  if(read <= 0) {
                     // A read of zero chars is retried with a single-char read, so such a reader
                     // neither ends the scan early nor loops without progress.
                     if(read == 0) {
                        int single = lexer.reader.read();
                        if(single != -1) {
                           lexer.buffer[lexer.readEnd++] = (char)single;
                           reachedEnd = 0;
                        } else {
                           reachedEnd = 1;
                        }
                     } else {
                        reachedEnd = 1;
                     }
                  } else {
                     lexer.readEnd += read;
                     reachedEnd = 0;
                  }

                  // Compaction shifted the positions, so scanning resumes from the updated fields
                  // rather than the old locals.
                  int nextPos = lexer.currentPos;
                  markedPos = lexer.markedPos;
                  buffer = lexer.buffer;
                  readEnd = lexer.readEnd;
                  if(reachedEnd != 0) {
                     input = -1;
                     break;
                  }

                  ch = buffer[nextPos];
                  position = nextPos + 1;
               } else {
                  ch = buffer[position];
                  position++;
               }

               // charMap folds each char into a class, rowMap gives the state's row, and -1 means
               // no transition, which ends the match.
               int nextState = transitions[rowMap[lexer.state] + charMap[ch]];
               if(nextState == -1) {
                  input = ch;
                  break;
               }

               lexer.state = nextState;
               int attribute = attributes[nextState];
               // Bit 1 marks an accepting state, so its action and end position are remembered and
               // the longest match wins when scanning later fails; bit 8 means no longer match is
               // possible, so the scan stops at once.
               if((attribute & 1) == 1) {
                  action = nextState;
                  if((attribute & 8) == 8) {
                     input = ch;
                     markedPos = position;
                     break;
                  }

                  markedPos = position;
               }
            }

            // Chars read past the last accepting position are not consumed; they begin the next
            // token.
            lexer.markedPos = markedPos;
            if(action >= 0) {
               // Maps the accepting state to its rule's action number; -1 means nothing matched
               // and falls to the default case.
               action = JsonLexer.ACTIONS[action];
            }

            JsonToken token;
            switch(action) {
            case 1:
               // An unexpected char is reported with its offset and the char itself.
               throw new JsonParseException(lexer.charCount, 0, lexer.buffer[lexer.tokenStart]);
            case 2: {
               String text = lexer.text();
               try {
                  // Integers that overflow long fall back to BigInteger, e.g. 9223372036854775808,
                  // one more than Long.MAX_VALUE.
                  Long number = Long.valueOf(text);
                  token = new JsonToken(0, number);
                  break;
               } catch (NumberFormatException e) {
                  BigInteger bigNumber = new BigInteger(text);
                  token = new JsonToken(0, bigNumber);
                  break;
               }
            }
            case 3:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
               // These rules emit no token, so scanning restarts at the next char without touching
               // the parser.
               continue;
            case 4:
               // Opening quote: a fresh string buffer is started and the in-string rules apply
               // until the closing quote.
               lexer.stringBuffer = null;
               lexer.stringBuffer = new StringBuilder();
               lexer.lexicalState = 2;
               continue;
            case 5:
               // These tokens carry no value; only their type numbers matter to the state machine
               // below.
               token = new JsonToken(1, null);
               break;
            case 6:
               token = new JsonToken(2, null);
               break;
            case 7:
               token = new JsonToken(3, null);
               break;
            case 8:
               token = new JsonToken(4, null);
               break;
            case 9:
               token = new JsonToken(5, null);
               break;
            case 10:
               token = new JsonToken(6, null);
               break;
            case 11:
               // A run of plain string chars is copied as is, while the escape cases below append
               // one decoded char each.
               lexer.stringBuffer.append(lexer.text());
               continue;
            case 12:
               lexer.stringBuffer.append('\\');
               continue;
            case 13:
               lexer.lexicalState = 0;
               // Closing quote: the normal rules resume and the collected text becomes a value
               // token.
               token = new JsonToken(0, lexer.stringBuffer.toString());
               break;
            case 14:
               lexer.stringBuffer.append('"');
               continue;
            case 15:
               lexer.stringBuffer.append('/');
               continue;
            case 16:
               lexer.stringBuffer.append('\b');
               continue;
            case 17:
               lexer.stringBuffer.append('\f');
               continue;
            case 18:
               lexer.stringBuffer.append('\n');
               continue;
            case 19:
               lexer.stringBuffer.append('\r');
               continue;
            case 20:
               lexer.stringBuffer.append('\t');
               continue;
            case 21: {
               // This rule's text is parsed as a Double, so digits beyond double precision are
               // lost.
               Double number = Double.valueOf(lexer.text());
               token = new JsonToken(0, number);
               break;
            }
            case 22:
               // A value token with a null payload; in key position it fails because keys must be
               // Strings.
               token = new JsonToken(0, null);
               break;
            case 23: {
               // Boolean.valueOf yields true only for the text true, ignoring case, and false for
               // anything else.
               Boolean flag = Boolean.valueOf(lexer.text());
               token = new JsonToken(0, flag);
               break;
            }
            case 24:
               // Unicode escape: the text after the leading "\\u" is hex
               try {
                  int codePoint = Integer.parseInt(lexer.text().substring(2), 16);
                  lexer.stringBuffer.append((char)codePoint);
                  continue;
               } catch (Exception e) {
                  // Wrapped with code 2, the same code parseString uses for an IOException.
                  throw new JsonParseException(lexer.charCount, 2, e);
               }
            default: {
               // End of input with no partial token yields a null token; leftover chars that match
               // no rule throw java.lang.Error rather than JsonParseException.
               if(input == -1 && lexer.tokenStart == lexer.currentPos) {
                  lexer.atEof = true;
                  token = null;
                  break;
               }

               String[] messages = JsonLexer.ERROR_MESSAGES;
               String message;
               try {
                  message = messages[1];
               } catch (ArrayIndexOutOfBoundsException e) {
                  message = messages[0];
               }

               throw new Error(message);
            }
            }

            this.currentValue = token;
            if(token == null) {
               // Marking end of input as type -1 lets the state machine tell it apart from a value
               // token.
               this.currentValue = new JsonToken(-1, null);
            }

            // Parser states: 0 initial, 1 finished, 2 in object, 3 in array, 4 after object key
            int parserState = this.state;
            if(parserState == -1) {
               throw new JsonParseException(lexer.charCount, 1, this.currentValue);
            }

            if(parserState != 0) {
               // Finished: only end of input may follow, and the single root value on valueStack
               // is the result, so trailing content such as [1] 2 fails.
               if(parserState == 1) {
                  if(this.currentValue.type != -1) {
                     throw new JsonParseException(lexer.charCount, 1, this.currentValue);
                  }

                  return valueStack.removeFirst();
               }

               if(parserState != 2) {
                  if(parserState != 3) {
                     // After a key: a value is stored under it and the enclosing object's state
                     // resumes; a nested object or array is stored under it and becomes the new
                     // top; type 6 is skipped; any other type is an error.
                     if(parserState == 4) {
                        int tokenType = this.currentValue.type;
                        if(tokenType != 0) {
                           if(tokenType != 1) {
                              if(tokenType != 3) {
                                 if(tokenType != 6) {
                                    this.state = -1;
                                 }
                              } else {
                                 // The key's state entry is popped along with the key so the two
                                 // stacks stay aligned.
                                 stateStack.removeFirst();
                                 String key = (String)valueStack.removeFirst();
                                 Map parent = (Map)valueStack.getFirst();
                                 ArrayList array = new ArrayList<>();
                                 parent.put(key, array);
                                 this.state = 3;
                                 stateStack.addFirst(arrayState);
                                 valueStack.addFirst(array);
                              }
                           } else {
                              stateStack.removeFirst();
                              String key = (String)valueStack.removeFirst();
                              Map parent = (Map)valueStack.getFirst();
                              JsonCollections.ObjectMap object = new JsonCollections.ObjectMap();
                              parent.put(key, object);
                              this.state = 2;
                              stateStack.addFirst(objectState);
                              valueStack.addFirst(object);
                           }
                        } else {
                           stateStack.removeFirst();
                           String key = (String)valueStack.removeFirst();
                           ((Map)valueStack.getFirst()).put(key, this.currentValue.value);
                           // E.g. {"a":1}: after the key the stacks hold [4,2] and ["a",map]; the
                           // value pops both tops, stores a=1 and resumes state 2 from the entry
                           // left behind.
                           this.state = stateStack.size() == 0 ? -1 : ((Integer)stateStack.getFirst()).intValue();
                        }
                     }
                  } else {
                     // In an array, values are appended and nested containers appended and
                     // entered, type 4 closes, and type 5 is skipped, so separators are accepted
                     // but not checked: [1 2] and [1,2] give the same list.
                     int tokenType = this.currentValue.type;
                     if(tokenType != 0) {
                        if(tokenType != 1) {
                           if(tokenType != 3) {
                              if(tokenType != 4) {
                                 if(tokenType != 5) {
                                    this.state = -1;
                                 }
                              } else if(valueStack.size() > 1) {
                                 stateStack.removeFirst();
                                 valueStack.removeFirst();
                                 this.state = stateStack.size() == 0 ? -1 : ((Integer)stateStack.getFirst()).intValue();
                              } else {
                                 this.state = 1;
                              }
                           } else {
                              List parent = (List)valueStack.getFirst();
                              ArrayList array = new ArrayList<>();
                              parent.add(array);
                              this.state = 3;
                              stateStack.addFirst(arrayState);
                              valueStack.addFirst(array);
                           }
                        } else {
                           List parent = (List)valueStack.getFirst();
                           JsonCollections.ObjectMap object = new JsonCollections.ObjectMap();
                           parent.add(object);
                           this.state = 2;
                           stateStack.addFirst(objectState);
                           valueStack.addFirst(object);
                        }
                     } else {
                        ((List)valueStack.getFirst()).add(this.currentValue.value);
                     }
                  }
               } else {
                  // In an object, a String value token becomes the pending key, type 2 closes it
                  // the same way an array closes, type 5 is skipped, and anything else, including
                  // a non-string key, is an error.
                  JsonToken current = this.currentValue;
                  int tokenType = current.type;
                  if(tokenType != 0) {
                     if(tokenType != 2) {
                        if(tokenType != 5) {
                           this.state = -1;
                        }
                     } else if(valueStack.size() > 1) {
                        stateStack.removeFirst();
                        valueStack.removeFirst();
                        this.state = stateStack.size() == 0 ? -1 : ((Integer)stateStack.getFirst()).intValue();
                     } else {
                        this.state = 1;
                     }
                  } else {
                     Object value = current.value;
                     if(value instanceof String) {
                        valueStack.addFirst((String)value);
                        this.state = 4;
                        stateStack.addFirst(4);
                     } else {
                        this.state = -1;
                     }
                  }
               }
            } else {
               // At the start, an opening token pushes an empty root container, a bare value
               // becomes the whole result and moves straight to finished, and end of input or any
               // other token is an error, so empty text fails.
               int tokenType = this.currentValue.type;
               if(tokenType != 0) {
                  if(tokenType != 1) {
                     if(tokenType != 3) {
                        this.state = -1;
                     } else {
                        this.state = 3;
                        stateStack.addFirst(arrayState);
                        valueStack.addFirst(new ArrayList<>());
                     }
                  } else {
                     this.state = 2;
                     stateStack.addFirst(objectState);
                     valueStack.addFirst(new JsonCollections.ObjectMap());
                  }
               } else {
                  this.state = 1;
                  stateStack.addFirst(1);
                  valueStack.addFirst(this.currentValue.value);
               }
            }

            // Any invalid transition throws, reporting the offending token.
            if(this.state == -1) {
               throw new JsonParseException(lexer.charCount, 1, this.currentValue);
            }

            // End of input while a container is still open, e.g. {"a":1, is an error.
            if(this.currentValue.type == -1) {
               throw new JsonParseException(lexer.charCount, 1, this.currentValue);
            }
            // Control leaves the token loop only to reload cached buffer fields; parse exits only
            // by returning from the finished state or by throwing.
            break;
         }
      }
   }

   public final Object parseString(String text) throws JsonParseException {
      StringReader reader = new StringReader(text);

      try {
         return this.parse(reader);
      } catch (IOException e) {
         // Reports position -1 with code 2, the same code used when a unicode escape fails.
         throw new JsonParseException(-1, 2, e);
      }
   }
}
