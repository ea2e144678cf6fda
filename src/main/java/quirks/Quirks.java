/* A set of camera quirks, looked up by class. */
package quirks;

import java.util.ArrayList;
import java.util.List;

public final class Quirks {
    public final List<Object> quirks;

    public Quirks(List<Object> quirks) {
        this.quirks = quirks;
    }

    public boolean contains(Class<?> type) {
        return get(type) != null;
    }

    // The first quirk of the type, or null.
    public Object get(Class<?> type) {
        ArrayList found = getAll(type);
        return found.isEmpty() ? null : found.get(0);
    }

    public ArrayList getAll(Class<?> type) {
        ArrayList<Object> found = new ArrayList<>();
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                found.add(quirk);
            }
        }
        return found;
    }
}
