/*
 * Query answering and offset-based epoch seconds for subclasses that must be s8.h_2, because every
 * method casts this to h_2. Its field a supplies k() and its field b supplies v() and the value
 * returned for n.g.
 */
package t8;

import s8.g_2;
import s8.h_2;
import s8.s_2;

import w8.l_2;
import w8.n;

public abstract class b_2 extends v8.a_2 implements l_2, Comparable {
   @Override
   public Object a(s5.f_2 query) {
      Object result;
      if (query == n.b) {
         ((h_2)this).a.getClass();
         result = f_2.a;
      } else if (query == n.c) {
         result = w8.b_2.NANOS;
      } else if (query == n.f) {
         result = g_2.u(((h_2)this).a.k());
      } else if (query == n.g) {
         result = ((h_2)this).b;
      } else if (query != n.d && query != n.a && query != n.e) {
         result = super.a(query);
      } else {
         result = null;
      }

      return result;
   }

   // Seconds since the epoch at the given offset.
   public final long k(s_2 offset) {
      Y.a_2.l0(offset, "offset");
      h_2 dateTime = (h_2)this;
      // a.k() is scaled by 86400. For example, a.k() = 1, b.v() = 3600 and offset.a = 3600 give
      // 86400 + 3600 - 3600 = 86400.
      return dateTime.a.k() * 86400L + dateTime.b.v() - offset.a;
   }
}
