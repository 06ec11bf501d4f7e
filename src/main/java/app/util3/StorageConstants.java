/*
 * Holds shared public static constants: sixteen strings produced by codec.StringCodec.decode when
 * the class is first initialized, a set of int constants, and two methods that return fixed values
 * whatever their arguments. The strings are computed once during static initialization, so an
 * exception thrown by decode would surface as an initialization error on first use of this class.
 */
package app.util3;

public class StorageConstants {

   /**
    * All sixteen strings share one declaration and are decoded in the order written, left to
    * right, during static initialization.
    */
   public static final String STRING_CONST_1 = codec.StringCodec.decode(new byte[]{}, new byte[]{}), STRING_CONST_2 = codec.StringCodec.decode(new byte[]{}, new byte[]{}), STRING_CONST_3 = codec.StringCodec.decode(new byte[]{}, new byte[]{}),
      STRING_CONST_4 = codec.StringCodec.decode(new byte[]{}, new byte[]{}), STRING_CONST_5 = codec.StringCodec.decode(new byte[]{}, new byte[]{}), STRING_CONST_6 = codec.StringCodec.decode(new byte[]{}, new byte[]{}), STRING_CONST_7 = codec.StringCodec.decode(new byte[]{}, new byte[]{}), STRING_CONST_8 = codec.StringCodec.decode(new byte[]{}, new byte[]{}),
      STRING_CONST_9 = codec.StringCodec.decode(new byte[]{}, new byte[]{}), STRING_CONST_10 = codec.StringCodec.decode(new byte[]{}, new byte[]{}), STRING_CONST_11 = codec.StringCodec.decode(new byte[]{}, new byte[]{}), STRING_CONST_12 = codec.StringCodec.decode(new byte[]{}, new byte[]{}),
      STRING_CONST_13 = codec.StringCodec.decode(new byte[]{}, new byte[]{}), STRING_CONST_14 = codec.StringCodec.decode(new byte[]{}, new byte[]{}), STRING_CONST_15 = codec.StringCodec.decode(new byte[]{}, new byte[]{}), STRING_CONST_16 = codec.StringCodec.decode(new byte[]{}, new byte[]{});

   /**
    * These are compile-time constants, so Java inlines their values into calling code; a changed
    * value takes effect only once callers are recompiled. Several names share a value (INT_FLAG_1,
    * INT_FLAG_1B and INT_FLAG_1C are all 1), so they cannot be told apart at runtime.
    */
   public static final int INT_FLAG_5 = 5;
   public static final int INT_FLAG_1 = 1;
   public static final int INT_FLAG_1B = 1;
   public static final int INT_FLAG_3 = 3;
   public static final int INT_FLAG_2 = 2;
   public static final int INT_FLAG_4 = 4;
   public static final int INT_FLAG_6 = 6;
   public static final int INT_FLAG_0 = 0;
   public static final int INT_FLAG_8 = 8;
   public static final int INT_FLAG_0B = 0;
   public static final int INT_FLAG_22 = 22;
   public static final int INT_FLAG_7 = 7;
   public static final int INT_FLAG_6B = 6;
   public static final int INT_FLAG_15 = 15;
   public static final int INT_FLAG_1C = 1;
   public static final int INT_FLAG_28 = 28;

   // Returns a fixed value and has no other effect.
   public static double constant(String s) {
      return 0.5112108407591254;
   }

   // Returns a fixed value and has no other effect.
   public static long constantLong(float f, int i, float f1, String s) {
      return -1172586124268425736L;
   }

}
