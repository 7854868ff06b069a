/*
 * Set helpers that build their results in LinkedHashSet, so the input set's iteration order is
 * kept and added elements come last. minusElement, plusAll and plusElement always return a new
 * set. setOf returns EmptySet.h for no arguments and SetUtils2.k for one argument.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetUtils extends SetUtils2 {
   /**
    * For example, {a, b, c} minus b gives {a, c} in that order; when nothing matches, the result
    * is a copy of the input.
    */
   public static LinkedHashSet minusElement(Set set, Object element) {
      // rz1.F derives the initial capacity from the expected element count.
      LinkedHashSet result = new LinkedHashSet(rz1.F(set.size()));
      boolean removed = false;
      for (Object item : set) {
         boolean keep = true;
         // only the first matching element is left out
         if (!removed && ObjectUtils.r(item, element)) {
            removed = true;
            keep = false;
         }

         if (keep) {
            result.add(item);
         }
      }

      return result;
   }

   public static Set minusAll(Set set, Iterable elements) {
      Collection other;
      // Any other Iterable is first collected with ListUtils.X0, so it can be tested for emptiness
      // and membership.
      if (elements instanceof Collection) {
         other = (Collection)elements;
      } else {
         other = ListUtils.X0(elements);
      }

      if (other.isEmpty()) {
         // Removing nothing returns ListUtils.b1 of the set.
         return ListUtils.b1((Iterable)set);
      }

      // A Set argument is probed with its own contains. For example, {1, 2, 3} minus {2} keeps 1
      // and 3 in order.
      if (other instanceof Set) {
         LinkedHashSet result = new LinkedHashSet();
         for (Object item : (Iterable)set) {
            if (!((Set)other).contains(item)) {
               result.add(item);
            }
         }

         return result;
      }

      // Any other collection is removed from a copy with removeAll.
      LinkedHashSet result = new LinkedHashSet((Collection)set);
      result.removeAll(other);
      return result;
   }

   public static LinkedHashSet plusAll(Set set, Iterable elements) {
      Integer otherSize;
      if (elements instanceof Collection) {
         otherSize = ((Collection)elements).size();
      } else {
         otherSize = null;
      }

      int capacity;
      // With a known size the capacity is the sum (3 + 2 = 5); otherwise it is twice the set size
      // (3 gives 6).
      if (otherSize != null) {
         int size = otherSize;
         capacity = set.size() + size;
      } else {
         capacity = set.size() * 2;
      }

      LinkedHashSet result = new LinkedHashSet(rz1.F(capacity));
      result.addAll((Collection)set);
      // ListUtils.p0 adds the elements into result, and duplicates collapse.
      ListUtils.p0(elements, result);
      return result;
   }

   public static LinkedHashSet plusElement(Set set, Object element) {
      LinkedHashSet result = new LinkedHashSet(rz1.F(set.size() + 1));
      result.addAll((Collection)set);
      // Adding an element that is already present leaves the result equal to a copy of the set.
      result.add(element);
      return result;
   }

   /** The short names that callers use for minusAll, plusAll, plusElement and setOf. */
   public static Set p(Set set, Iterable elements) {
      return minusAll(set, elements);
   }

   public static LinkedHashSet q(Set set, Iterable elements) {
      return plusAll(set, elements);
   }

   public static LinkedHashSet r(Set set, Object element) {
      return plusElement(set, element);
   }

   public static Set s(Object... elements) {
      return setOf(elements);
   }

   /** Another name for plusElement. */
   public static LinkedHashSet toMutableSet(Set set, Object element) {
      return plusElement(set, element);
   }

   /** Another name for setOf. */
   public static Set of(Object... elements) {
      return setOf(elements);
   }

   public static Set setOf(Object... elements) {
      // For two or more arguments, duplicates collapse: setOf(a, b, a) has two elements.
      int length = elements.length;
      if (length != 0) {
         if (length != 1) {
            LinkedHashSet result = new LinkedHashSet(rz1.F(elements.length));
            for (int i = 0; i < elements.length; i++) {
               result.add(elements[i]);
            }

            return result;
         }

         return SetUtils2.k(elements[0]);
      }

      return EmptySet.h;
   }
}
