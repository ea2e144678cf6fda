package camera.compat;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.*;
import android.os.Looper;
import androidx.profileinstaller.ProfileInstallReceiver;
import e4.*;
import i.o0_2;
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
    if (t == int.class) return (int) p.charAt(p.length() - 1);
    if (t == String[].class) return new String[] {p};
    if (t.isArray()) {
      Object a = Array.newInstance(t.getComponentType(), 2);
      Array.set(a, 0, fill(t.getComponentType(), p));
      return a;
    }
    Object o = t.getDeclaredConstructor().newInstance();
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
    aj a = (aj) fill(aj.class, "");
    a.X = new byte[1];
    a.Y = new Point[] {new Point(1, 5), new Point(4, 2)};
    ConfigAdapter c = new ConfigAdapter(a);
    assertEquals("[85, V, W, 90]", d(asList(c.getFormat(), c.q(), c.w(), c.y())));
    assertSame(a.X, c.v());
    assertSame(a.Y, c.z());
    assertEquals(new Rect(1, 2, 4, 5), c.t());
    assertEquals("[[e0U, e0V, false], [b0V, 85], [f0U, 86], [c0U, c0V, false], [a0U, a0V, a0W, a0X], [87, d0U, d0V]]",
        d(asList(c.getUrl(), c.k(), c.C(), c.G(), c.B(), c.K())));
    assertEquals("[g0U, g0V, g0W, g0X, g0Y, [g0Zb0, 8], [g0a0b0, 8]]", d(c.x()));
    assertEquals("[[[h0UU, h0UV, h0UW, h0UX, h0UY, h0UZ, h0Ua0], h0V, h0W, [[h0XV, 85]], [[h0YU, h0YV, h0YW, h0YX]],"
        + " [h0Z], [[85, [h0a0V]]]]]", d(asList(c.L())));
    assertEquals("[[i0U, i0V, i0W, i0X, i0Y, i0Z, i0a0, i0b0, i0c0, i0d0, i0e0, i0f0, i0g0, i0h0]]", d(c.o()));
    c.target = a = new aj();
    assertEquals("[null, null, null, null, null, null, null, null, null, null]",
        d(asList(c.getUrl(), c.k(), c.C(), c.x(), c.L(), c.o(), c.G(), c.B(), c.K(), c.t())));
    a.h0 = new ri();
    assertEquals("[null, null, null, [], [], [], []]", d(c.L()));
  }

  @Test
  public void wrapsTheCallbackInThinOptions() {
    hd h = new hd() {};
    d4.f_2 f = new ConfigAdapter(h).zza();
    o0_2 b = (o0_2) f.a;
    assertEquals(gd.TYPE_THIN, b.W);
    assertSame(h, ((td) b.Y).a.V);
    assertEquals(0, f.b);
  }

  @Test
  public void setsTheInstallResultOnTheBroadcast() {
    assertEquals(1, broadcast(1));
    assertEquals(7, broadcast(7));
    new ConfigAdapter(0).onProfileCompressed();
    assertEquals("[RESULT_INSTALL_SUCCESS, RESULT_IO_EXCEPTION, DIAGNOSTIC_PROFILE_IS_COMPRESSED]",
        ShadowLog.getLogsForTag("ProfileInstaller").stream().map(l -> l.msg).toList().toString());
  }

  static int broadcast(int code) {
    Context c = getApplication();
    c.registerReceiver(new ProfileInstallReceiver() {
      @Override
      public void onReceive(Context x, Intent i) {
        new ConfigAdapter(this).onResultReceived(code, code == 7 ? new IOException() : null);
      }
    }, new IntentFilter("r" + code), Context.RECEIVER_EXPORTED);
    int[] got = {0};
    c.sendOrderedBroadcast(new Intent("r" + code), null, new BroadcastReceiver() {
      @Override
      public void onReceive(Context x, Intent i) {
        got[0] = getResultCode();
      }
    }, null, 0, null, null);
    shadowOf(Looper.getMainLooper()).idle();
    return got[0];
  }
}
