package camera.compat;

import static org.junit.Assert.*;

import android.hardware.camera2.CaptureRequest;
import android.util.Size;
import androidx.camera.camera2.internal.compat.quirk.*;
import c0.*;
import g0.l_2;
import java.io.IOException;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quirks.*;

@RunWith(RobolectricTestRunner.class)
public class CameraCompatTest {
  @After
  public void clear() {
    DeviceQuirks.all.quirks.clear();
  }

  static Quirks q(Object... quirks) {
    return new Quirks(Arrays.asList(quirks));
  }

  static boolean closes(Quirks extra, Quirks quirks) {
    x0_2 a = new x0_2(), b = new x0_2();
    new DeferrableSurfaceCloser(extra, quirks).closeAll(new ArrayList<>(List.of(a, b)));
    assertEquals(a.closed, b.closed);
    return a.closed;
  }

  @Test
  public void captureQuirks() {
    CaptureQuirks m = new CaptureQuirks(q(new CaptureIntentPreviewQuirk(false),
        new CaptureIntentPreviewQuirk(true), new ImageCaptureFailedForVideoSnapshotQuirk()), 1);
    assertTrue(m.captureIntentPreviewIssue && m.videoSnapshotIssue);
    m = new CaptureQuirks(q(new CaptureIntentPreviewQuirk(false)), 1);
    assertFalse(m.captureIntentPreviewIssue || m.videoSnapshotIssue);
    m = new CaptureQuirks(q(new ImageCaptureFailWithAutoFlashQuirk(), new CrashWhenTakingPhotoWithAutoFlashAEModeQuirk()), 0);
    assertTrue(m.captureIntentPreviewIssue);
    assertFalse(m.videoSnapshotIssue);
    DeviceQuirks.all.quirks.add(new CrashWhenTakingPhotoWithAutoFlashAEModeQuirk());
    m = new CaptureQuirks(q(), 0);
    assertFalse(m.captureIntentPreviewIssue);
    assertTrue(m.videoSnapshotIssue);
  }

  @Test
  public void closeAll() {
    assertFalse(closes(q(), q()));
    assertTrue(closes(q(), q(new TextureViewIsClosedQuirk())));
    assertTrue(closes(q(new PreviewOrientationIncorrectQuirk()), q()));
    assertTrue(closes(q(new ConfigureSurfaceToSecondarySessionFailQuirk()), q()));
  }

  @Test
  public void streamQuirk() {
    assertEquals(new Size(320, 240), StreamQuirkHolder.lowResolution);
    assertNull(new StreamQuirkHolder().repeatingStreamQuirk);
    Object k = new RepeatingStreamConstraintForVideoRecordingQuirk();
    DeviceQuirks.all.quirks.add(k);
    assertSame(k, new StreamQuirkHolder().repeatingStreamQuirk);
  }

  @Test
  public void setZslEnabled() {
    String key = o.a_2.M(CaptureRequest.CONTROL_ENABLE_ZSL);
    o1_2 c = o1_2.k();
    ZslConfigurator.setZslEnabled(0, new p6.c_2(c));
    assertNull(c.h(key, null));
    DeviceQuirks.all.quirks.add(new ImageCapturePixelHDRPlusQuirk());
    ZslConfigurator.setZslEnabled(0, new p6.c_2(c));
    assertEquals(true, c.h(key, null));
    ZslConfigurator.setZslEnabled(1, new p6.c_2(c));
    assertEquals(false, c.h(key, null));
  }

  @Test
  public void previewConfig() {
    ConfigAdapter a = new ConfigAdapter();
    o1_2 c = a.D();
    assertEquals(z2_2.PREVIEW, c.h(x2_2.C, null));
    assertEquals(w.g1_2.class, c.h(l_2.J, null));
    assertEquals(2, c.h(h1_2.l, null));
    String name = (String) c.h(l_2.I, null);
    assertTrue(name.startsWith("w.g1_2-"));
    assertNotEquals(name, new ConfigAdapter().D().h(l_2.I, null));
    o1_2 p = o1_2.k();
    p.r(h1_2.l, 1);
    p.r(l_2.I, "n");
    p.r(l_2.J, w.g1_2.class);
    new ConfigAdapter(p);
    assertEquals(1, p.h(h1_2.l, null));
    assertEquals("n", p.h(l_2.I, null));
    Size z = new Size(4, 3);
    assertSame(a, a.r(3));
    assertSame(a, a.A(z));
    x2_2 j = a.J();
    assertEquals(3, j.h(h1_2.j, null));
    assertEquals(3, j.h(h1_2.k, null));
    assertEquals(z, j.h(h1_2.m, null));
    assertEquals(z2_2.PREVIEW, j.h(x2_2.C, null));
    o1_2 bad = o1_2.k();
    bad.r(l_2.J, String.class);
    String msg = assertThrows(IllegalArgumentException.class, () -> new ConfigAdapter(bad)).getMessage();
    assertTrue(msg, msg.startsWith("Invalid target class configuration for ") && msg.endsWith(": " + String.class));
  }

  @Test
  public void closesHeldResource() {
    boolean[] closed = {false};
    new ConfigAdapter((Object) (w.z0) () -> closed[0] = true).s(null);
    assertTrue(closed[0]);
    IOException x = new IOException();
    assertSame(x, assertThrows(IOException.class, () -> new ConfigAdapter((Object) (w.z0) () -> {
      throw x;
    }).s(null)));
  }
}
