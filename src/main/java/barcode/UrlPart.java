/* A barcode's URL part. */
package barcode;

public final class UrlPart {
    public String U;
    public String V;
}
