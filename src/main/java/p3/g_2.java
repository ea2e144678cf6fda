/* A barcode URL or SMS: two values and a flag. */
package p3;

public final class g_2 {
    public final String a;
    public final String b;
    public final boolean c;

    public g_2(String a, String b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
