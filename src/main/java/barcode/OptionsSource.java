/* Gives the barcode scanner's options. */
package barcode;

public interface OptionsSource {
    WifiOrOptions getOptions();
}
