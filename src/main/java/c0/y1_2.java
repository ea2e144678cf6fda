/* A set of camera quirks, looked up by class. */
package c0;

import java.util.ArrayList;
import java.util.List;

public final class y1_2 {
    public final List<Object> quirks;

    public y1_2(List<Object> quirks) {
        this.quirks = quirks;
    }

    public boolean a(Class<?> type) {
        return b(type) != null;
    }

    // The first quirk of the type, or null.
    public Object b(Class<?> type) {
        ArrayList found = c(type);
        return found.isEmpty() ? null : found.get(0);
    }

    public ArrayList c(Class<?> type) {
        ArrayList<Object> found = new ArrayList<>();
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                found.add(quirk);
            }
        }
        return found;
    }
}
