/*
 * Tests camera workarounds that turn quirk lists into behaviour. They cover the capture-intent and
 * video-snapshot flags, closing deferrable surfaces, the repeating-stream quirk lookup, setting
 * zero-shutter-lag, preview config defaults and closing a held resource on failure. Several checks
 * also read the shared DeviceQuirks.all list, which some tests add to, so clear empties it after
 * each test to keep quirks from leaking into the next one.
 */
package camera.compat;

import static org.junit.Assert.*;

import android.hardware.camera2.CaptureRequest;
import android.util.Size;
import androidx.camera.camera2.internal.compat.quirk.*;
import camera.DeferrableSurface;
import config.*;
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

  /**
   * Returns whether closeAll closed the surfaces. Both surfaces must agree, so the quirks close
   * all of them or none.
   */
  static boolean closes(Quirks extra, Quirks quirks) {
    DeferrableSurface a = new DeferrableSurface(), b = new DeferrableSurface();
    // List.of is immutable, so the surfaces are passed in a mutable copy.
    new DeferrableSurfaceCloser(extra, quirks).closeAll(new ArrayList<>(List.of(a, b)));
    assertEquals(a.closed, b.closed);
    return a.closed;
  }

  @Test
  public void captureQuirks() {
    // A false and a true CaptureIntentPreviewQuirk together still set the preview flag, while the
    // false one alone sets neither flag.
    CaptureQuirks m = new CaptureQuirks(q(new CaptureIntentPreviewQuirk(false),
        new CaptureIntentPreviewQuirk(true), new ImageCaptureFailedForVideoSnapshotQuirk()), 1);
    assertTrue(m.captureIntentPreviewIssue && m.videoSnapshotIssue);
    m = new CaptureQuirks(q(new CaptureIntentPreviewQuirk(false)), 1);
    assertFalse(m.captureIntentPreviewIssue || m.videoSnapshotIssue);
    // In mode 0 the two auto-flash quirks passed in set the preview flag only.
    m = new CaptureQuirks(q(new ImageCaptureFailWithAutoFlashQuirk(), new CrashWhenTakingPhotoWithAutoFlashAEModeQuirk()), 0);
    assertTrue(m.captureIntentPreviewIssue);
    assertFalse(m.videoSnapshotIssue);
    // The crash quirk found only in the device list sets the snapshot flag instead, unlike the
    // same quirk passed in directly.
    DeviceQuirks.all.quirks.add(new CrashWhenTakingPhotoWithAutoFlashAEModeQuirk());
    m = new CaptureQuirks(q(), 0);
    assertFalse(m.captureIntentPreviewIssue);
    assertTrue(m.videoSnapshotIssue);
  }

  @Test
  public void closeAll() {
    // With no quirks the surfaces stay open. The texture quirk in the second set, or either of two
    // quirks in the first, closes both.
    assertFalse(closes(q(), q()));
    assertTrue(closes(q(), q(new TextureViewIsClosedQuirk())));
    assertTrue(closes(q(new PreviewOrientationIncorrectQuirk()), q()));
    assertTrue(closes(q(new ConfigureSurfaceToSecondarySessionFailQuirk()), q()));
  }

  @Test
  public void streamQuirk() {
    assertEquals(new Size(320, 240), StreamQuirkHolder.lowResolution);
    // A holder built before the add sees null, and one built after it holds that same quirk
    // instance.
    assertNull(new StreamQuirkHolder().repeatingStreamQuirk);
    Object k = new RepeatingStreamConstraintForVideoRecordingQuirk();
    DeviceQuirks.all.quirks.add(k);
    assertSame(k, new StreamQuirkHolder().repeatingStreamQuirk);
  }

  @Test
  public void setZslEnabled() {
    String key = CaptureRequestOptions.createOption(CaptureRequest.CONTROL_ENABLE_ZSL);
    MutableOptionsBundle c = MutableOptionsBundle.create();
    ZslConfigurator.setZslEnabled(0, new ConfigBuilder(c));
    // Without the HDR+ quirk nothing is written. With it, mode 0 stores true and mode 1 then
    // overwrites it with false.
    assertNull(c.retrieveOption(key, null));
    DeviceQuirks.all.quirks.add(new ImageCapturePixelHDRPlusQuirk());
    ZslConfigurator.setZslEnabled(0, new ConfigBuilder(c));
    assertEquals(true, c.retrieveOption(key, null));
    ZslConfigurator.setZslEnabled(1, new ConfigBuilder(c));
    assertEquals(false, c.retrieveOption(key, null));
  }

  @Test
  public void previewConfig() {
    ConfigAdapter a = new ConfigAdapter();
    MutableOptionsBundle c = a.getMutableConfig();
    assertEquals(CaptureType.PREVIEW, c.retrieveOption(UseCaseConfig.OPTION_CAPTURE_TYPE, null));
    assertEquals(camera.Preview.class, c.retrieveOption(TargetConfig.OPTION_TARGET_CLASS, null));
    // Defaults are capture type PREVIEW, target class Preview, mirror mode 2 and a name made of
    // the class name plus a suffix that differs per adapter.
    assertEquals(2, c.retrieveOption(ImageOutputConfig.OPTION_MIRROR_MODE, null));
    String name = (String) c.retrieveOption(TargetConfig.OPTION_TARGET_NAME, null);
    assertTrue(name.startsWith("camera.Preview-"));
    assertNotEquals(name, new ConfigAdapter().getMutableConfig().retrieveOption(TargetConfig.OPTION_TARGET_NAME, null));
    MutableOptionsBundle p = MutableOptionsBundle.create();
    p.insertOption(ImageOutputConfig.OPTION_MIRROR_MODE, 1);
    p.insertOption(TargetConfig.OPTION_TARGET_NAME, "n");
    p.insertOption(TargetConfig.OPTION_TARGET_CLASS, camera.Preview.class);
    new ConfigAdapter(p);
    // Values already in the given bundle survive construction: mirror mode 1 and name n.
    assertEquals(1, p.retrieveOption(ImageOutputConfig.OPTION_MIRROR_MODE, null));
    assertEquals("n", p.retrieveOption(TargetConfig.OPTION_TARGET_NAME, null));
    Size z = new Size(4, 3);
    assertSame(a, a.setTargetRotation(3));
    assertSame(a, a.setTargetResolution(z));
    UseCaseConfig j = a.getUseCaseConfig();
    assertEquals(3, j.retrieveOption(ImageOutputConfig.OPTION_TARGET_ROTATION, null));
    // Setting rotation 3 writes both the target rotation and the app target rotation.
    assertEquals(3, j.retrieveOption(ImageOutputConfig.OPTION_APP_TARGET_ROTATION, null));
    assertEquals(z, j.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, null));
    assertEquals(CaptureType.PREVIEW, j.retrieveOption(UseCaseConfig.OPTION_CAPTURE_TYPE, null));
    MutableOptionsBundle bad = MutableOptionsBundle.create();
    bad.insertOption(TargetConfig.OPTION_TARGET_CLASS, String.class);
    // Any target class other than Preview is rejected, and the message ends with the class that
    // was given.
    String msg = assertThrows(IllegalArgumentException.class, () -> new ConfigAdapter(bad)).getMessage();
    assertTrue(msg, msg.startsWith("Invalid target class configuration for ") && msg.endsWith(": " + String.class));
  }

  @Test
  public void closesHeldResource() {
    boolean[] closed = {false};
    new ConfigAdapter((Object) (futures.CloseableResource) () -> closed[0] = true).onFailure(null);
    assertTrue(closed[0]);
    IOException x = new IOException();
    // A failure while closing reaches the caller as the same IOException.
    assertSame(x, assertThrows(IOException.class, () -> new ConfigAdapter((Object) (futures.CloseableResource) () -> {
      throw x;
    }).onFailure(null)));
  }
}
