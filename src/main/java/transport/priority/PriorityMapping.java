/*
 * Two-way table between datatransport Priority values and the integers 0, 1 and 2, built once in
 * the static initializer. The HashMap is filled first and the SparseArray is derived from it, so
 * fromValue and toValue match each other.
 */
package transport.priority;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public final class PriorityMapping {

  private static SparseArray<Priority> priorityByValue = new SparseArray<>();

  private static HashMap<Priority, Integer> valueByPriority = new HashMap<>();

  static {

    valueByPriority.put(Priority.DEFAULT, 0);
    valueByPriority.put(Priority.VERY_LOW, 1);
    valueByPriority.put(Priority.HIGHEST, 2);

    // HashMap iteration order is unspecified, but SparseArray.append falls back to an ordered
    // insert when a key is not the largest, so the reverse index stays sorted.
    for (Priority priority : valueByPriority.keySet()) {
      priorityByValue.append(valueByPriority.get(priority), priority);
    }
  }

  @NonNull
  public static Priority fromValue(int value) {
    Priority priority = priorityByValue.get(value);
    if (priority != null) {
      return priority;
    }
    // Any value outside 0, 1 and 2, for example 3 or -1, ends here.
    throw new IllegalArgumentException("Unknown Priority for value " + value);
  }

  public static int toValue(@NonNull Priority priority) {
    Integer value = valueByPriority.get(priority);
    if (value == null) {
      throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }
    return value;
  }
}
