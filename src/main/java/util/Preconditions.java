/* Precondition failures. */
package util;

public final class Preconditions {
    // Throws IllegalArgumentException with the parts joined.
    public static void fail(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new IllegalArgumentException(message.toString());
    }
}
