package t7;

import app.ui.util.k_2;

/**
 * getContext always returns k_2.a, whatever completion was given.
 */
public abstract class h_2 extends a_2 {
   public h_2(r7.d_2 completion) {
      super(completion);
      // Only the empty context is allowed here.
      if (completion != null && completion.getContext() != k_2.a) {
         throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
      }
   }

   @Override
   public r7.j_2 getContext() {
      return k_2.a;
   }
}
