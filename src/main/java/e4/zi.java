/* A barcode's Wi-Fi part: SSID, password and encryption. */
package e4;

public final class zi {
    public String U;
    public String V;
    public int W;
}
