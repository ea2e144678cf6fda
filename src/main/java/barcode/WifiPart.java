/* A barcode's Wi-Fi part: SSID, password and encryption. */
package barcode;

public final class WifiPart {
    public String ssid;
    public String password;
    public int encryption;
}
