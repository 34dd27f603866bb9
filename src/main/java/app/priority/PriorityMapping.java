/*
 * Keeps a two-way mapping between transport Priority values and small integers, filled once when
 * the class loads. The HashMap is filled first and the SparseArray is built from it, so both
 * directions agree. A lookup in either direction throws when no entry exists.
 */
package app.priority;

import com.google.android.datatransport.Priority;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Set;

public abstract class PriorityMapping {

    public static final SparseArray priorityByValue = new SparseArray();

    public static final HashMap valueByPriority = new HashMap();


    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        // HashMap key order is unspecified, but SparseArray.append still places each key
        // correctly, so 2 maps back to HIGHEST.
        for (Priority priority : (Set<Priority>) valueByPriority.keySet()) {
            priorityByValue.append((Integer) valueByPriority.get(priority), priority);
        }
    }

    public static int priorityValue(Priority priority) {
        Integer value = (Integer) valueByPriority.get(priority);
        if (value != null) {
            return value;
        }
        throw new IllegalStateException(
                "PriorityMapping is missing known Priority value " + priority);
    }

    public static Priority priorityFromValue(int value) {
        Priority priority = (Priority) priorityByValue.get(value);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException("Unknown Priority for value " + value);
    }


}
