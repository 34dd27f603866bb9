/*
 * Answers queries by identity against w8.n constants. n.b yields the f_2.a instance, n.c yields
 * DAYS, and n.f passes k() to s8.g_2.u. Four others yield null, and any remaining query goes to
 * the superclass.
 */
package t8;

import s8.g_2;

import w8.l_2;
import w8.n;

public abstract class a_2 extends v8.a_2 implements l_2, Comparable {
   public abstract long k();

   @Override
   public Object a(s5.f_2 query) {
      Object result;
      if (query == n.b) {
         result = f_2.a;
      } else if (query == n.c) {
         result = w8.b_2.DAYS;
      } else if (query == n.f) {
         result = g_2.u(this.k());
      } else if (query != n.g && query != n.d && query != n.a && query != n.e) {
         result = super.a(query);
      } else {
         result = null;
      }

      return result;
   }
}
