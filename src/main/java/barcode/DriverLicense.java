/* A barcode driver licence: its fourteen values in order. */
package barcode;

public final class DriverLicense {
    public final String[] values;

    public DriverLicense(String... values) {
        this.values = values;
    }
}
