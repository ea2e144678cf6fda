/* A barcode result: its values and parts as value objects. */
package barcode;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * Several getters share value types: getUrl and getSms both return UrlOrSms, and getInvoice and
 * getCalendarEvent both return ValueSlots, so callers tell them apart by which getter they called.
 */
public interface BarcodeSource {
    int getFormat();

    UrlOrSms getUrl();

    Email getEmail();

    Phone getPhone();

    byte[] getRawBytes();

    String getRawValue();

    String getDisplayValue();

    ValueSlots getInvoice();

    ValueSlots getCalendarEvent();

    DriverLicense getDriverLicense();

    UrlOrSms getSms();

    Address getAddress();

    WifiOrOptions getWifi();

    Rect getBoundingBox();

    int getValueType();

    Point[] getCornerPoints();
}
