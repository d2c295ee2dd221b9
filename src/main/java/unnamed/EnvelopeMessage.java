/*
 * Holds a message with three repeated sub-message fields (numbers 3, 4 and 5), two optional
 * sub-messages (30 and 32) and a set of unrecognised fields, and converts it to and from a binary
 * stream. The streaming constructor reads tags until it meets 0 or a tag nothing handles, and
 * PARSER wraps that constructor. Builder.parseFrom passes PARSER's result, or the partial message
 * from a failed parse, to mergeMessage. Builder.buildPartial turns the builder's state into a
 * message, and a() writes the fields in field-number order after getSerializedSize has cached the
 * total size.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EnvelopeMessage extends i17.c<EnvelopeMessage> {
   public static final b3 PARSER;
   public static final EnvelopeMessage DEFAULT_INSTANCE;
   /**
    * Fields that were not recognised during parsing; a() writes them last.
    */
   public final v32 unknownFields;
   /**
    * -1 means not yet checked, 0 means a check failed and 1 means it passed; isInitialized caches
    * its answer here.
    */
   public byte memoizedIsInitialized;
   /**
    * -1 until getSerializedSize first runs; the message must not change after that, or the cached
    * size goes stale.
    */
   public int memoizedSerializedSize;
   /**
    * Bit 1 marks options as present and bit 2 marks settings; a() and getSerializedSize skip any
    * field that is absent.
    */
   public int bitField0;
   public List<FunctionProto> records;
   public List<PropertyProto> labels;
   public List<TagProto> tags;
   public ItemListMessage options;
   public ItemListMessage2 settings;


   @Override
   public void a(c93 output) throws IOException {
      // Called first so the size is computed and memoized before any bytes are written; the
      // returned value is not used here.
      this.getSerializedSize();
      i17.c.a extWriter = new i17.c.a();

      int index;
      // Each list element is written as its own field entry, in list order, so an empty list
      // writes nothing.
      for(index = 0; index < this.records.size(); ++index) {
         output.o(3, this.records.get(index));
      }

      for(index = 0; index < this.labels.size(); ++index) {
         output.o(4, this.labels.get(index));
      }

      for(index = 0; index < this.tags.size(); ++index) {
         output.o(5, this.tags.get(index));
      }

      if((this.bitField0 & 1) == 1) {
         output.o(30, this.options);
      }

      if((this.bitField0 & 2) == 2) {
         output.o(32, this.settings);
      }

      extWriter.a(200, output);
      output.r(this.unknownFields);
   }

   @Override
   public int getSerializedSize() {
      // Returns the cached value once it has been computed, so later calls do no work.
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         size = 0;

         int index;
         for(index = 0; index < this.records.size(); ++index) {
            size += c93.d(3, this.records.get(index));
         }

         for(index = 0; index < this.labels.size(); ++index) {
            size += c93.d(4, this.labels.get(index));
         }

         for(index = 0; index < this.tags.size(); ++index) {
            size += c93.d(5, this.tags.get(index));
         }

         if((this.bitField0 & 1) == 1) {
            size += c93.d(30, this.options);
         }

         if((this.bitField0 & 2) == 2) {
            size += c93.d(32, this.settings);
         }

         size += this.e();
         int unknownSize = this.unknownFields.size();
         int total = size + unknownSize;
         this.memoizedSerializedSize = total;
         return total;
      }
   }

   public EnvelopeMessage(EnvelopeMessage.Builder builder) {
      super(builder);
      // -1 in both caches means nothing is computed yet; the builder's collected unknown fields
      // become this message's.
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.a_6;
   }

   /**
    * Called in this class only to build DEFAULT_INSTANCE, which starts with the empty
    * unknown-field set v32.a.
    */
   public EnvelopeMessage(int flag) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = v32.a;
   }

   @Override
   public boolean isInitialized() {
      // A cached 1 or 0 answers at once; -1 triggers a full check whose outcome is stored, so
      // later calls do not scan again.
      byte state = this.memoizedIsInitialized;
      if(state == 1) {
         return true;
      } else if(state == 0) {
         return false;
      } else {
         int index;
         for(index = 0; index < this.records.size(); ++index) {
            if(!this.records.get(index).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         for(index = 0; index < this.labels.size(); ++index) {
            if(!this.labels.get(index).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         for(index = 0; index < this.tags.size(); ++index) {
            if(!this.tags.get(index).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         // Of the optional fields, only options is checked, and only when present; after every
         // nested check passes, d() from the base class must also pass.
         if((this.bitField0 & 1) == 1 && !this.options.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if(!this.d()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }
   }

   @Override
   public f0b getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public f0b.a newBuilderForType() {
      return new EnvelopeMessage.Builder();
   }

   @Override
   public f0b.a toBuilder() {
      EnvelopeMessage.Builder builder = new EnvelopeMessage.Builder();
      builder.mergeMessage(this);
      return builder;
   }

   static {
      // Each parse creates a new message through the streaming constructor, and failures surface
      // as xp8 with the partial message attached.
      PARSER = new b3() {
         @Override
         public Object a(y83 input, nk5 extensionRegistry) throws xp8 {
            return new EnvelopeMessage(input, extensionRegistry);
         }
      };
      // The default instance has empty shared lists, default sub-messages and bitField0 0, so
      // neither optional field counts as present.
      EnvelopeMessage defaultInstance = new EnvelopeMessage(0);
      DEFAULT_INSTANCE = defaultInstance;
      List emptyList = Collections.EMPTY_LIST;
      defaultInstance.records = emptyList;
      defaultInstance.labels = emptyList;
      defaultInstance.tags = emptyList;
      defaultInstance.options = ItemListMessage.DEFAULT_INSTANCE;
      defaultInstance.settings = ItemListMessage2.DEFAULT_INSTANCE;
   }

   /**
    * Starts from the same empty state as DEFAULT_INSTANCE and fills fields as tags arrive. A
    * repeated list tag appends to its list, and a repeated optional tag is merged into the earlier
    * value.
    */
   public EnvelopeMessage(y83 input, nk5 extensionRegistry) throws xp8 {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      List emptyList = Collections.EMPTY_LIST;
      this.records = emptyList;
      this.labels = emptyList;
      this.tags = emptyList;
      this.options = ItemListMessage.DEFAULT_INSTANCE;
      this.settings = ItemListMessage2.DEFAULT_INSTANCE;
      // Unrecognised fields go into this buffer through i() and become unknownFields once reading
      // ends, whether it ends normally or with an exception.
      v32.b unknownFieldsOutput = new v32.b();
      c93 unknownFieldsStream = c93.j(unknownFieldsOutput, 1);

      boolean done = false;
      // bits of the repeated fields that were replaced by mutable lists
      int mutableBits = 0;
      while(!done) {
         try {
            try {
               int tag = input.n();
               // A tag of 0 marks the end of input and falls through to done = true.
               if(tag != 0) {
                  // tags are field number << 3 | wire type 2
                  if(tag == 26) {
                     // The first entry replaces the shared EMPTY_LIST, which rejects add, with a
                     // private ArrayList; later entries reuse that list.
                     if((mutableBits & 1) != 1) {
                        this.records = new ArrayList<>();
                        mutableBits |= 1;
                     }

                     this.records.add(input.g(FunctionProto.PARSER, extensionRegistry));
                     continue;
                  }

                  if(tag == 34) {
                     if((mutableBits & 2) != 2) {
                        this.labels = new ArrayList<>();
                        mutableBits |= 2;
                     }

                     this.labels.add(input.g(PropertyProto.PARSER, extensionRegistry));
                     continue;
                  }

                  if(tag == 42) {
                     if((mutableBits & 4) != 4) {
                        this.tags = new ArrayList<>();
                        mutableBits |= 4;
                     }

                     this.tags.add(input.g(TagProto.PARSER, extensionRegistry));
                     continue;
                  }

                  if(tag == 242) {
                     // If options was already read, the earlier value is put in a builder and the
                     // newly parsed one is merged into it, so a field sent twice is combined.
                     ItemListMessage.Builder optionsBuilder = null;
                     if((this.bitField0 & 1) == 1) {
                        optionsBuilder = ItemListMessage.builderFrom(this.options);
                     }

                     this.options = input.g(ItemListMessage.PARSER, extensionRegistry);
                     if(optionsBuilder != null) {
                        optionsBuilder.mergeFromMessage(this.options);
                        this.options = optionsBuilder.buildPartial();
                     }

                     this.bitField0 |= 1;
                     continue;
                  }

                  if(tag == 258) {
                     ItemListMessage2.Builder settingsBuilder = null;
                     if((this.bitField0 & 2) == 2) {
                        settingsBuilder = new ItemListMessage2.Builder();
                        settingsBuilder.mergeFrom(this.settings);
                     }

                     this.settings = input.g(ItemListMessage2.PARSER, extensionRegistry);
                     if(settingsBuilder != null) {
                        settingsBuilder.mergeFrom(this.settings);
                        this.settings = settingsBuilder.buildPartial();
                     }

                     this.bitField0 |= 2;
                     continue;
                  }

                  // Any other tag goes to i() along with the unknown-field stream; a false result
                  // ends the loop just as tag 0 does.
                  if(this.i(input, unknownFieldsStream, extensionRegistry, tag)) {
                     continue;
                  }
               }

               done = true;
            } catch (xp8 e) {
               // The exception carries this partly filled message so that callers such as
               // Builder.parseFrom can keep what was read.
               e.a = this;
               throw e;
            } catch (IOException e) {
               // Other I/O failures are wrapped as xp8 with the same message text, so callers
               // handle a single exception type.
               xp8 wrapped = new xp8(e.getMessage());
               wrapped.a = this;
               throw wrapped;
            }
         } catch (Throwable e) {
            // Even on failure the lists are sealed, unknown fields are captured and h() is called,
            // so the partial message attached to the exception ends in the same state as a fully
            // parsed one.
            if((mutableBits & 1) == 1) {
               this.records = Collections.unmodifiableList(this.records);
            }

            if((mutableBits & 2) == 2) {
               this.labels = Collections.unmodifiableList(this.labels);
            }

            if((mutableBits & 4) == 4) {
               this.tags = Collections.unmodifiableList(this.tags);
            }

            try {
               // An IOException from k() is ignored; the finally block still builds unknownFields
               // from the buffer.
               unknownFieldsStream.k();
            } catch (IOException ignored) {
            } finally {
               this.unknownFields = unknownFieldsOutput.n();
            }

            this.h();
            throw e;
         }
      }

      // Only lists this parse created are wrapped; lists no tag touched are still the shared
      // EMPTY_LIST.
      if((mutableBits & 1) == 1) {
         this.records = Collections.unmodifiableList(this.records);
      }

      if((mutableBits & 2) == 2) {
         this.labels = Collections.unmodifiableList(this.labels);
      }

      if((mutableBits & 4) == 4) {
         this.tags = Collections.unmodifiableList(this.tags);
      }

      try {
         unknownFieldsStream.k();
      } catch (IOException ignored) {
      } finally {
         this.unknownFields = unknownFieldsOutput.n();
      }

      this.h();
   }

   public EnvelopeMessage() {
      // Always throws a NullPointerException; instances come from the other constructors.
      throw null;
   }

   public static final class Builder extends i17.b {
      /**
       * Bits 1, 2 and 4 mean records, labels and tags are this builder's own ArrayLists and can be
       * added to; bits 8 and 16 mean options and settings have been set. This layout differs from
       * the message's, where options is bit 1 and settings is bit 2.
       */
      public int bitField0;
      public List<FunctionProto> records;
      public List<PropertyProto> labels;
      public List<TagProto> tags;
      public ItemListMessage options;
      public ItemListMessage2 settings;


      public Builder() {
         List emptyList = Collections.EMPTY_LIST;
         this.records = emptyList;
         this.labels = emptyList;
         this.tags = emptyList;
         this.options = ItemListMessage.DEFAULT_INSTANCE;
         this.settings = ItemListMessage2.DEFAULT_INSTANCE;
      }

      @Override
      public r2.a b_4(y83 input, nk5 extensionRegistry) throws IOException {
         this.parseFrom(input, extensionRegistry);
         return this;
      }

      @Override
      public f0b build() {
         EnvelopeMessage message = this.buildPartial();
         // build throws i8i when any nested check fails; buildPartial skips that check.
         if(message.isInitialized()) {
            return message;
         } else {
            throw new i8i();
         }
      }

      @Override
      public Object clone() throws CloneNotSupportedException {
         // Copies by building a partial message and merging it into a fresh builder; buildPartial
         // also seals this builder's own lists, so its next add copies them first.
         EnvelopeMessage.Builder builder = new EnvelopeMessage.Builder();
         builder.mergeMessage(this.buildPartial());
         return builder;
      }

      @Override
      public i17.a e_4() {
         EnvelopeMessage.Builder builder = new EnvelopeMessage.Builder();
         builder.mergeMessage(this.buildPartial());
         return builder;
      }

      @Override
      public i17.a f(i17 message) {
         this.mergeMessage((EnvelopeMessage) message);
         return this;
      }

      public EnvelopeMessage buildPartial() {
         // The message constructor takes a_6, the builder's unknown fields, before the fields
         // below are copied over.
         EnvelopeMessage result = new EnvelopeMessage(this);
         int fromBits = this.bitField0;
         int toBits = 1;
         // Sealing the list and clearing its ownership bit lets the message share it; a later add
         // in mergeMessage then copies into a new ArrayList and leaves the built message
         // unchanged.
         if((fromBits & 1) == 1) {
            this.records = Collections.unmodifiableList(this.records);
            this.bitField0 &= -2;
         }

         result.records = this.records;
         if((this.bitField0 & 2) == 2) {
            this.labels = Collections.unmodifiableList(this.labels);
            this.bitField0 &= -3;
         }

         result.labels = this.labels;
         if((this.bitField0 & 4) == 4) {
            this.tags = Collections.unmodifiableList(this.tags);
            this.bitField0 &= -5;
         }

         result.tags = this.tags;
         // Remaps builder bits to message bits, with 8 becoming 1 and 16 becoming 2. For example,
         // bitField0 24 (8 | 16) gives toBits 1 and resultBits 3, and bitField0 16 alone gives 2.
         if((fromBits & 8) != 8) {
            toBits = 0;
         }

         result.options = this.options;
         int resultBits = (fromBits & 16) == 16 ? toBits | 2 : toBits;

         result.settings = this.settings;
         result.bitField0 = resultBits;
         return result;
      }

      public void mergeMessage(EnvelopeMessage other) {
         // Merging the default instance changes nothing, so the method returns before doing any
         // work.
         if(other == EnvelopeMessage.DEFAULT_INSTANCE) {
            return;
         }

         if(!other.records.isEmpty()) {
            // An empty list here takes other's list by reference and drops ownership, so it is
            // copied before any later add. Otherwise it is copied once into an ArrayList and
            // other's entries are appended; for example, [a] merged with [b, c] gives [a, b, c].
            if(this.records.isEmpty()) {
               this.records = other.records;
               this.bitField0 &= -2;
            } else {
               int bits = this.bitField0;
               if((bits & 1) != 1) {
                  this.records = new ArrayList<>(this.records);
                  this.bitField0 = bits | 1;
               }

               this.records.addAll(other.records);
            }
         }

         if(!other.labels.isEmpty()) {
            if(this.labels.isEmpty()) {
               this.labels = other.labels;
               this.bitField0 &= -3;
            } else {
               int bits = this.bitField0;
               if((bits & 2) != 2) {
                  this.labels = new ArrayList<>(this.labels);
                  this.bitField0 = bits | 2;
               }

               this.labels.addAll(other.labels);
            }
         }

         if(!other.tags.isEmpty()) {
            if(this.tags.isEmpty()) {
               this.tags = other.tags;
               this.bitField0 &= -5;
            } else {
               int bits = this.bitField0;
               if((bits & 4) != 4) {
                  this.tags = new ArrayList<>(this.tags);
                  this.bitField0 |= 4;
               }

               this.tags.addAll(other.tags);
            }
         }

         if((other.bitField0 & 1) == 1) {
            ItemListMessage otherOptions = other.options;
            ItemListMessage currentOptions;
            // Options are combined only when this builder already holds a non-default value;
            // otherwise other's value replaces it. In both cases bit 8 is set afterwards.
            if((this.bitField0 & 8) == 8 && (currentOptions = this.options) != ItemListMessage.DEFAULT_INSTANCE) {
               ItemListMessage.Builder optionsBuilder = ItemListMessage.builderFrom(currentOptions);
               optionsBuilder.mergeFromMessage(otherOptions);
               this.options = optionsBuilder.buildPartial();
            } else {
               this.options = otherOptions;
            }

            this.bitField0 |= 8;
         }

         if((other.bitField0 & 2) == 2) {
            ItemListMessage2 otherSettings = other.settings;
            ItemListMessage2 currentSettings;
            if((this.bitField0 & 16) == 16 && (currentSettings = this.settings) != ItemListMessage2.DEFAULT_INSTANCE) {
               ItemListMessage2.Builder settingsBuilder = new ItemListMessage2.Builder();
               settingsBuilder.mergeFrom(currentSettings);
               settingsBuilder.mergeFrom(otherSettings);
               this.settings = settingsBuilder.buildPartial();
            } else {
               this.settings = otherSettings;
            }

            this.bitField0 |= 16;
         }

         // g() handles the base class's part of the merge, and other's unknown fields are joined
         // onto this builder's a_6.
         this.g(other);
         this.a_6 = this.a_6.c(other.unknownFields);
      }

      public void parseFrom(y83 input, nk5 extensionRegistry) throws IOException {
         // Stays null unless PARSER fails with an xp8 that carries a message.
         EnvelopeMessage partial = null;

         EnvelopeMessage parsed;
         try {
            try {
               parsed = (EnvelopeMessage) EnvelopeMessage.PARSER.a(input, extensionRegistry);
            } catch (xp8 e) {
               partial = (EnvelopeMessage) e.a;
               throw e;
            }
         } catch (Throwable e) {
            // Merges whatever was read before the failure so the builder keeps it, then rethrows;
            // on success the whole parsed message is merged instead.
            if(partial != null) {
               this.mergeMessage(partial);
            }

            throw e;
         }

         this.mergeMessage(parsed);
      }

      @Override
      public f0b.a n(y83 input, nk5 extensionRegistry) throws IOException {
         this.parseFrom(input, extensionRegistry);
         return this;
      }
   }
}
