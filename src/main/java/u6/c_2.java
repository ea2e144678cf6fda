/* A barcode address or contact: four values in order. */
package u6;

public final class c_2 {
    public final String a;
    public final String b;
    public final String c;
    public final String d;

    public c_2(String a, String b, String c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
