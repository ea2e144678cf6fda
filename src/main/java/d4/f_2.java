/* A barcode Wi-Fi value (encryption, SSID, password), or scanner options (builder, flags). */
package d4;

public final class f_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public f_2(int a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public f_2(Object a, int b) {
        this.a = a;
        this.b = b;
        this.c = null;
    }
}
