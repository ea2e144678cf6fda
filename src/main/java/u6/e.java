/* A barcode email: address and type. */
package u6;

public final class e {
    public final String a;
    public final int b;

    public e(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
