/* A barcode phone: number and type. */
package u6;

public final class d_2 {
    public final String a;
    public final int b;

    public d_2(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
