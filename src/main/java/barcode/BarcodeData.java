/* A detected barcode: format, raw and display values, bytes, corner points, value type and its parts. */
package barcode;

import android.graphics.Point;

public final class BarcodeData {
    public int format;
    public String rawValue;
    public String displayValue;
    public byte[] rawBytes;
    public Point[] cornerPoints;
    public int valueType;
    public AddressPart address;
    public EmailPart email;
    public SmsPart sms;
    public WifiPart wifi;
    public UrlPart url;
    public PhonePart phone;
    public InvoicePart invoice;
    public CalendarPart calendar;
    public DriverLicensePart driverLicense;
}
