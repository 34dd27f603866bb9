/*
 * Holds a static f_2 built with three null Methods, plus a settable f_2 slot b.
 */
package t7;

public abstract class g_2 {
   public static final f_2 a = new f_2(null, null, null);
   public static f_2 b;

   public static final void a(int value) {
      new Integer(value);
   }
}
