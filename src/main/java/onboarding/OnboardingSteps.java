/*
 * Exposes a static ArrayList of Step values, derived once when the class initialises; it keeps the
 * order of StepDefinition.ENTRIES and copies key, id, title and contentRoute.
 */
package onboarding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import model.StepDefinition;

public abstract class OnboardingSteps {
   public static final ArrayList steps;

   // Builds one Step for each step definition.
   static {
      Iterable definitions = StepDefinition.ENTRIES;
      // Sizes the list to the entry count when ENTRIES is a Collection, otherwise to 10.
      Collection destination = (Collection)(new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(definitions, 10)));
      Iterator iterator = definitions.iterator();

      while(iterator.hasNext()) {
         StepDefinition item = (StepDefinition)iterator.next();
         // The key goes first, matching Step's constructor order rather than its field order.
         destination.add(new Step(item.key, item.id, item.title, item.contentRoute));
      }

      steps = (ArrayList)destination;
   }
}
