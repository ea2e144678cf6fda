/* A barcode Wi-Fi value (encryption, SSID, password), or scanner options (builder, flags). */
package barcode;

public final class WifiOrOptions {
    public final Object a;
    public final Object b;
    public final Object c;

    public WifiOrOptions(int a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public WifiOrOptions(Object a, int b) {
        this.a = a;
        this.b = b;
        this.c = null;
    }
}
