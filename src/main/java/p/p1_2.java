/* A barcode invoice party: name and kind. */
package p;

public final class p1_2 {
    public final String a;
    public final int b;

    public p1_2(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
