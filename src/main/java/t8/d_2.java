/*
 * Comparison, field access, query answering and epoch seconds for subclasses that must be s8.u_2,
 * because every method casts this to u_2. Its a holds an h_2, its b holds the offset subtracted in
 * k, and its c is returned for two queries. Ordering uses k() first and then finer fields, so two
 * values at the same instant can still differ.
 */
package t8;

import f1.o_2;

import s8.g_2;
import s8.h_2;
import s8.u_2;

import w8.m;
import w8.n;
import w8.p_2;

public abstract class d_2 extends v8.a_2 implements Comparable {
   @Override
   public Object a(s5.f_2 query) {
      Object result;
      // n.a and n.d both return c, n.e returns the offset b, and n.g returns a.b.
      if (query != n.a && query != n.d) {
         if (query == n.b) {
            ((u_2)this).a.a.getClass();
            result = f_2.a;
         } else if (query == n.c) {
            result = w8.b_2.NANOS;
         } else if (query == n.e) {
            result = ((u_2)this).b;
         } else if (query == n.f) {
            result = g_2.u(((u_2)this).a.a.k());
         } else if (query == n.g) {
            result = ((u_2)this).a.b;
         } else {
            result = super.a(query);
         }
      } else {
         result = ((u_2)this).c;
      }

      return result;
   }

   @Override
   public final int compareTo(Object other) {
      d_2 that = (d_2)other;
      // The first key is Y.a_2.Z applied to both k() values. Ties fall through to the b.d fields
      // of the two h_2 values, then h_2.l, then compareTo on each c's k(). For example, equal k()
      // with b.d of 5 and 2 gives 5 - 2 = 3.
      int result = Y.a_2.Z(this.k(), that.k());
      if (result == 0) {
         u_2 self = (u_2)this;
         h_2 dateTime = self.a;
         int nano = dateTime.b.d;
         u_2 otherZoned = (u_2)that;
         h_2 otherDateTime = otherZoned.a;
         result = nano - otherDateTime.b.d;
         if (result == 0) {
            result = dateTime.l(otherDateTime);
            if (result == 0) {
               result = self.c.k().compareTo(otherZoned.c.k());
               if (result == 0) {
                  // Both sides always use f_2.a, so this last step leaves result at 0.
                  dateTime.a.getClass();
                  f_2 chronology = f_2.a;
                  otherDateTime.a.getClass();
                  chronology.getClass();
                  result = 0;
               }
            }
         }
      }

      return result;
   }

   @Override
   public int j(m field) {
      int result;
      if (field instanceof w8.a_2) {
         // Ordinal 28 of w8.a_2 always throws p_2, ordinal 29 returns the offset's a, and every
         // other w8.a_2 field is read from the h_2 in a; fields of other types go to the
         // superclass.
         switch(((w8.a_2)field).ordinal()) {
         case 28:
            throw new p_2(o_2.g("Field too large for an int: ", field));
         case 29:
            result = ((u_2)this).b.a;
            break;
         default:
            result = ((u_2)this).a.j(field);
         }
      } else {
         result = super.j(field);
      }

      return result;
   }

   // Seconds since the epoch, using the stored offset.
   public final long k() {
      u_2 zoned = (u_2)this;
      h_2 dateTime = zoned.a;
      // For example, a.a.k() = 2, a.b.v() = 0 and b.a = -3600 give 172800 + 0 + 3600 = 176400.
      return dateTime.a.k() * 86400L + dateTime.b.v() - zoned.b.a;
   }
}
