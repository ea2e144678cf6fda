/* A barcode URL or SMS: two values and a flag. */
package barcode;

public final class UrlOrSms {
    public final String a;
    public final String b;
    public final boolean c;

    public UrlOrSms(String a, String b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
