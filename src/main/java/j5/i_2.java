/* Precondition failures. */
package j5;

public final class i_2 {
    // Throws IllegalArgumentException with the parts joined.
    public static void l(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new IllegalArgumentException(message.toString());
    }
}
