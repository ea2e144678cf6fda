/* A barcode driver licence: its fourteen values in order. */
package u6;

public final class b_2 {
    public final String[] values;

    public b_2(String... values) {
        this.values = values;
    }
}
