/* A barcode's driver-licence part. */
package barcode;

/**
 * Fourteen string slots, U to h0, the same count as a DriverLicense's values; each stays null
 * until assigned.
 */
public final class DriverLicensePart {
    public String U;
    public String V;
    public String W;
    public String X;
    public String Y;
    public String Z;
    public String a0;
    public String b0;
    public String c0;
    public String d0;
    public String e0;
    public String f0;
    public String g0;
    public String h0;
}
