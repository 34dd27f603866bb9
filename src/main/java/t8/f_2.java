package t8;

import java.io.Serializable;

public final class f_2 extends e_2 implements Serializable {
   public static final f_2 a = new f_2();
   /**
    * Must stay fixed so previously serialized instances still deserialize.
    */
   private static final long serialVersionUID = -1440403870442975015L;

   // Leap year test.
   public static boolean b(long year) {
      // (year & 3) == 0 means divisible by 4, negative years included. Example: 1900 fails, 2000
      // passes.
      return ((long)3 & year) == (long)0 && (year % 100L != 0L || year % (long)400 == 0L);
   }

   // Keeps the single instance on deserialization.
   private final Object readResolve() {
      return a;
   }

}
