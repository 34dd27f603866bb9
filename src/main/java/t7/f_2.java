/*
 * Measures widgets through an androidx constraint-layout measurer. The container constructor sets
 * a to a new ArrayList, b to a u1.b_2 record that is reused on every measurement, and c to the
 * container. The other constructor stores three Methods in the same fields. Methods a and b cast b
 * and c, so they need the container constructor.
 */
package t7;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class f_2 {
   public final Object a;
   public final Object b;
   public final Object c;

   public f_2(t1.e_2 container) {
      this.a = new ArrayList();
      this.b = new u1.b_2();
      this.c = container;
   }

   public f_2(Method first, Method second, Method third) {
      this.a = first;
      this.b = second;
      this.c = third;
   }

   /**
    * Saves container.Q and container.R, then zeroes them so that y(width) and v(height) run with
    * both at 0. It restores them afterwards, turning a negative saved value into 0; for example, Q
    * = -5 before the call is 0 after it. Finally it calls E on the container held in c, not on the
    * argument.
    */
   public void b(t1.e_2 container, int width, int height) {
      int minWidth = container.Q;
      int minHeight = container.R;
      container.Q = 0;
      container.R = 0;
      container.y(width);
      container.v(height);
      if (minWidth < 0) {
         container.Q = 0;
      } else {
         container.Q = minWidth;
      }

      if (minHeight < 0) {
         container.R = 0;
      } else {
         container.R = minHeight;
      }

      ((t1.e_2)this.c).E();
   }

   // Measures one widget and copies the measured size and baseline back to it.
   public boolean a(androidx.constraintlayout.widget.f_2 measurer, t1.d_2 widget, boolean flag) {
      u1.b_2 measure = (u1.b_2)this.b;
      // Loads c0[0], c0[1], l() and i() from the widget into the shared record; i is cleared so
      // the return value reflects only this call.
      measure.a = widget.c0[0];
      measure.b = widget.c0[1];
      measure.c = widget.l();
      measure.d = widget.i();
      measure.i = false;
      measure.j = flag;
      boolean horizontalMatch;
      // A code of 3 on an axis makes it a candidate for the ratio test below.
      if (measure.a == 3) {
         horizontalMatch = true;
      } else {
         horizontalMatch = false;
      }

      boolean verticalMatch;
      if (measure.b == 3) {
         verticalMatch = true;
      } else {
         verticalMatch = false;
      }

      // An axis counts as a ratio axis only when its code is 3 and widget.L is positive; an L of
      // zero or below never qualifies.
      boolean horizontalRatio = false;
      if (horizontalMatch) {
         if (widget.L > 0.0F) {
            horizontalRatio = true;
         }
      }

      boolean verticalRatio = false;
      if (verticalMatch) {
         if (widget.L > 0.0F) {
            verticalRatio = true;
         }
      }

      // On a ratio axis whose widget.l entry is 4, the code sent to the measurer becomes 1. For
      // example, a = 3, L = 1.5 and l[0] = 4 sends a = 1.
      if (horizontalRatio && widget.l[0] == 4) {
         measure.a = 1;
      }

      if (verticalRatio && widget.l[1] == 4) {
         measure.b = 1;
      }

      // The widget's size is then taken from the record's e and f, and its P from g.
      measurer.a(widget, measure);
      widget.y(measure.e);
      widget.v(measure.f);
      widget.w = measure.h;
      widget.P = measure.g;
      // The final w is set by P alone: true when P > 0, false otherwise.
      if (widget.P > 0) {
         flag = true;
      } else {
         flag = false;
      }

      widget.w = flag;
      // j is cleared so the next call starts without it, and the method returns the record's i.
      measure.j = false;
      return measure.i;
   }
}
