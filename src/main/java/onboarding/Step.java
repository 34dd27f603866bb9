/*
 * Immutable value for one onboarding step, with equality, hashing and text form built over all
 * four fields.
 */
package onboarding;

public final class Step {
   public final int id;
   public final int title;
   public final String key;
   public final String contentRoute;

   public Step(String key, int id, int title, String contentRoute) {
      this.id = id;
      this.title = title;
      this.key = key;
      this.contentRoute = contentRoute;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference gives true at once. Otherwise every field must match, with key and
      // contentRoute compared by equals, so a null key or route on this side throws
      // NullPointerException.
      if (this != other) {
         if (other instanceof Step) {
            Step that = (Step)other;
            if (this.id != that.id) {
               return false;
            }

            if (this.title != that.title) {
               return false;
            }

            if (!this.key.equals(that.key)) {
               return false;
            }

            if (!this.contentRoute.equals(that.contentRoute)) {
               return false;
            }

            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int result = Integer.hashCode(this.id) * 31;
      // The fold of a data class whose hideProgressBar is always false.
      int withTitle = (result + Integer.hashCode(this.title)) * 31;
      // Boolean.hashCode(false) is 1237. With id 1 and title 2, result is 31 and withTitle is
      // 1023, so withFlag is (1023 + 1237) * 31 = 70060 before key and route are added.
      int withFlag = (withTitle + Boolean.hashCode(false)) * 31;
      int combined = (withFlag + this.key.hashCode()) * 31;
      return this.contentRoute.hashCode() + combined;
   }

   @Override
   public String toString() {
      // Writes hideProgressBar=false as fixed text, matching the constant folded into hashCode.
      return new StringBuilder("Step(id=").append(this.id).append(", title=").append(this.title)
            .append(", hideProgressBar=false, key=").append(this.key).append(", contentRoute=").append(this.contentRoute).append(")").toString();
   }
}
