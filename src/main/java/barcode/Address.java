/* A barcode address or contact: four values in order. */
package barcode;

public final class Address {
    public final String a;
    public final String b;
    public final String c;
    public final String d;

    public Address(String a, String b, String c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
