/*
 * Base for a chronology that prints as ISO and compares equal, by both compareTo and equals, to
 * any other e_2. The static a resolves a temporal's chronology by asking it for n.b and falls back
 * to f_2.a when the answer is null.
 */
package t8;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import w8.k_2;
import w8.n;

public abstract class e_2 implements Comparable {
   public static e_2 a(k_2 temporal) {
      Y.a_2.l0(temporal, "temporal");
      e_2 chronology = (e_2)temporal.a(n.b);
      if (chronology == null) {
         chronology = f_2.a;
      }

      return chronology;
   }

   @Override
   public final int compareTo(Object other) {
      ((e_2)other).getClass();
      // Returns 0 for any e_2 argument; a null argument throws NullPointerException from getClass.
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      // Any non-null e_2 counts as equal whatever its subclass; null or any other type gives
      // false.
      if (this != other) {
         if (other instanceof e_2) {
            ((e_2)other).getClass();
         } else {
            other = null;
         }

         if (other == null) {
            return false;
         }

         return true;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash depends only on the runtime class, so all instances of one subclass share it.
      return 0x11c65 ^ this.getClass().hashCode();
   }

   @Override
   public final String toString() {
      return "ISO";
   }

   static {
      new ConcurrentHashMap();
      new ConcurrentHashMap();
      // Probes whether Locale offers getUnicodeLocaleType.
      try {
         // Any Throwable from the lookup is swallowed, so this probe cannot make class
         // initialisation fail.
         Locale.class.getMethod("getUnicodeLocaleType", String.class);
      } catch (Throwable ignored) {
      }

   }
}
