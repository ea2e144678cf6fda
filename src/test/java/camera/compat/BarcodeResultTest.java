/*
 * Tests ConfigAdapter as a read-only view over a BarcodeData tree, as a builder of scanner options
 * around a callback, and as a reporter of profile-install results. The barcode test fills public
 * fields through reflection with values drawn from their field paths, then renders the getters'
 * output as nested lists with d. Each expected string therefore shows which source field each
 * getter copied. The broadcast helper reads back the result code that the adapter sets during an
 * ordered broadcast.
 */
package camera.compat;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.*;
import android.os.Looper;
import androidx.profileinstaller.ProfileInstallReceiver;
import barcode.*;
import java.io.IOException;
import java.lang.reflect.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BarcodeResultTest {
  // Strings hold their field path, ints the path's last letter; arrays hold one value and a null.
  static Object fill(Class<?> t, String p) throws Exception {
    if (t == String.class) return p;
    // For the path format the last letter t gives 116, and valueType ends in e, giving 101, which
    // are the two numbers expected from the getters.
    if (t == int.class) return (int) p.charAt(p.length() - 1);
    if (t == String[].class) return new String[] {p};
    if (t.isArray()) {
      Object a = Array.newInstance(t.getComponentType(), 2);
      Array.set(a, 0, fill(t.getComponentType(), p));
      return a;
    }
    Object o = t.getDeclaredConstructor().newInstance();
    // Point[] and byte[] fields are skipped so the test can set cornerPoints and rawBytes itself
    // and check that the same instances come back.
    for (Field f : t.getFields()) if (f.getType() != Point[].class && f.getType() != byte[].class) f.set(o, fill(f.getType(), p + f.getName()));
    return o;
  }

  // Value objects as nested lists of their fields by name.
  static String d(Object o) throws Exception {
    if (o == null || o instanceof String || o instanceof Number || o instanceof Boolean) return "" + o;
    if (o instanceof Object[]) o = asList((Object[]) o);
    List<String> s = new ArrayList<>();
    if (o instanceof List) for (Object e : (List<?>) o) s.add(d(e));
    else for (Field f : sorted(o.getClass().getFields())) s.add(d(f.get(o)));
    return s.toString();
  }

  static Field[] sorted(Field[] fs) {
    Arrays.sort(fs, Comparator.comparing(Field::getName));
    return fs;
  }

  @Test
  public void copiesEveryPartOfTheBarcode() throws Exception {
    BarcodeData a = (BarcodeData) fill(BarcodeData.class, "");
    a.rawBytes = new byte[1];
    a.cornerPoints = new Point[] {new Point(1, 5), new Point(4, 2)};
    ConfigAdapter c = new ConfigAdapter(a);
    assertEquals("[116, rawValue, displayValue, 101]",
        d(asList(c.getFormat(), c.getRawValue(), c.getDisplayValue(), c.getValueType())));
    assertSame(a.rawBytes, c.getRawBytes());
    assertSame(a.cornerPoints, c.getCornerPoints());
    // Corners (1,5) and (4,2) give left 1 and right 4 as the min and max x, and top 2 and bottom 5
    // as the min and max y.
    assertEquals(new Rect(1, 2, 4, 5), c.getBoundingBox());
    assertEquals("[[urlU, urlV, false], [emailaddress, 101], [phonenumber, 101], [smsU, smsV, false],"
        + " [addressU, addressV, addressW, addressX], [110, wifissid, wifipassword]]",
        d(asList(c.getUrl(), c.getEmail(), c.getPhone(), c.getSms(), c.getAddress(), c.getWifi())));
    assertEquals("[invoiceU, invoiceV, invoiceW, invoiceX, invoiceY, [8, invoicesendername], [8, invoicepayeename]]",
        d(c.getInvoice()));
    // Each nested array shows one entry although fill made two-slot arrays, so the null second
    // slot is not carried into the copy.
    assertEquals("[[[calendarorganizerU, calendarorganizerV, calendarorganizerW, calendarorganizerX,"
        + " calendarorganizerY, calendarorganizerZ, calendarorganizera0], calendarsummary, calendardescription,"
        + " [[calendaremailsaddress, 101]], [[calendarcontactsU, calendarcontactsV, calendarcontactsW, calendarcontactsX]],"
        + " [calendarattendees], [[[calendargroupsentries], 101]]]]", d(asList(c.getCalendarEvent())));
    assertEquals("[[driverLicenseU, driverLicenseV, driverLicenseW, driverLicenseX, driverLicenseY, driverLicenseZ,"
        + " driverLicensea0, driverLicenseb0, driverLicensec0, driverLicensed0, driverLicensee0, driverLicensef0,"
        + " driverLicenseg0, driverLicenseh0]]",
        d(c.getDriverLicense()));
    // Reassigning target makes the getters read the new, empty BarcodeData, where every optional
    // part comes back null, the bounding box included.
    c.target = a = new BarcodeData();
    assertEquals("[null, null, null, null, null, null, null, null, null, null]",
        d(asList(c.getUrl(), c.getEmail(), c.getPhone(), c.getInvoice(), c.getCalendarEvent(),
            c.getDriverLicense(), c.getSms(), c.getAddress(), c.getWifi(), c.getBoundingBox())));
    a.calendar = new CalendarPart();
    // An empty calendar part gives null strings and empty lists rather than null lists.
    assertEquals("[null, null, null, [], [], [], []]", d(c.getCalendarEvent()));
  }

  @Test
  public void wrapsTheCallbackInThinOptions() {
    ScannerCallback h = new ScannerCallback() {};
    WifiOrOptions f = new ConfigAdapter(h).getOptions();
    ValueSlots b = (ValueSlots) f.a;
    assertEquals(ModelType.TYPE_THIN, b.W);
    // The callback is reached as the same instance through the holder's reference.
    assertSame(h, ((CallbackHolder) b.Y).reference.target);
    assertEquals(0, f.b);
  }

  @Test
  public void setsTheInstallResultOnTheBroadcast() {
    assertEquals(1, broadcast(1));
    assertEquals(7, broadcast(7));
    new ConfigAdapter(0).onProfileCompressed();
    // Code 1 logs RESULT_INSTALL_SUCCESS and code 7, sent with an IOException, logs
    // RESULT_IO_EXCEPTION, followed by the compressed-profile diagnostic.
    assertEquals("[RESULT_INSTALL_SUCCESS, RESULT_IO_EXCEPTION, DIAGNOSTIC_PROFILE_IS_COMPRESSED]",
        ShadowLog.getLogsForTag("ProfileInstaller").stream().map(l -> l.msg).toList().toString());
  }

  static int broadcast(int code) {
    Context c = getApplication();
    // Each call registers on its own action, r plus the code, so receivers from earlier calls do
    // not fire again.
    c.registerReceiver(new ProfileInstallReceiver() {
      @Override
      public void onReceive(Context x, Intent i) {
        new ConfigAdapter(this).onResultReceived(code, code == 7 ? new IOException() : null);
      }
    }, new IntentFilter("r" + code), Context.RECEIVER_EXPORTED);
    int[] got = {0};
    // The final receiver of the ordered broadcast sees the result code that the registered
    // receiver set through the adapter.
    c.sendOrderedBroadcast(new Intent("r" + code), null, new BroadcastReceiver() {
      @Override
      public void onReceive(Context x, Intent i) {
        got[0] = getResultCode();
      }
    }, null, 0, null, null);
    // Runs the queued broadcast on the main looper before got is read; without this, got stays 0.
    shadowOf(Looper.getMainLooper()).idle();
    return got[0];
  }
}
