package app.dispatch;

import static feature.CameraFeature.Type.*;
import static org.junit.Assert.*;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraDevice;
import android.view.Surface;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import camera.*;
import camerabridge.ModernDeviceCompat;
import core.*;
import feature.CameraFeature;
import futurechain.*;
import futures.FutureCompleter;
import imageinfo.CaptureDetails;
import imaging.SourceImageReader;
import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import quirks.DeviceQuirks;
import session.SessionConfig;
import support.ImageInfoWrapper;
import usecase.UseCaseType;

@RunWith(RobolectricTestRunner.class)
public class CameraDispatchTest {
  ImageFrame next;

  @After
  public void clear() {
    // The quirk list is shared, so a quirk added in one test would change later tests if it were
    // not cleared here.
    DeviceQuirks.all.quirks.clear();
  }

  static CameraFeature f(CameraFeature.Type t) {
    return new CameraFeature(t);
  }

  static UnmetRequirement unmet(CameraFeature.Type t, CameraUseCase u) {
    return PlatformDispatcher.findUnmetRequirement(f(t), List.of(u));
  }

  @Test
  public void forwardsImages() {
    Object[] listener = {null};
    // The proxy reader returns fixed sizes and captures the listener it is given. Every other
    // method returns the current next image, so acquire calls follow that field.
    PlatformDispatcher d = new PlatformDispatcher(Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {SourceImageReader.class}, (p, m, a) -> {
          switch (m.getName()) {
            case "getWidth": return 640;
            case "getHeight": return 480;
            case "getImageFormat": return 35;
            case "getMaxImages": return 4;
            case "setOnImageAvailableListener": return listener[0] = a[0];
            default: return next;
          }
        }), 0);
    assertArrayEquals(new int[] {640, 480, 35, 4},
        new int[] {d.getWidth(), d.getHeight(), d.getImageFormat(), d.getMaxImages()});
    TagSet tags = new TagSet(Map.of("k", 1));
    ImageInfoWrapper info = new ImageInfoWrapper(new CaptureDetails(tags, null, TagSet.EMPTY));
    next = new ImageFrame() {
      public int getWidth() { return 8; }
      public int getHeight() { return 6; }
      public ImageInfoWrapper getImageInfo() { return info; }
    };
    // Both acquire paths wrap the same source image in a SettableImage that reports its size and
    // tags.
    for (ImageFrame i : new ImageFrame[] {d.acquireLatestImage(), d.acquireNextImage()}) {
      assertSame(next, ((SettableImage) i).image);
      assertArrayEquals(new int[] {8, 6}, new int[] {i.getWidth(), i.getHeight()});
      assertSame(tags, i.getImageInfo().getTags());
    }
    next = null;
    // With no source image, both acquire calls give null instead of a wrapper.
    assertNull(d.acquireLatestImage());
    assertNull(d.acquireNextImage());
    ImageQueue[] got = {null};
    d.setOnImageAvailableListener(q -> got[0] = q, null);
    ((ImageAvailableListener) listener[0]).onImageAvailable(null);
    // The listener receives the dispatcher itself, not the null source passed to the relay.
    assertSame(d, got[0]);
  }

  @Test
  public void findUnmetRequirement() {
    CameraUseCase img = new ImageCaptureUseCase(), pre = new PreviewUseCase();
    // IMAGE_FORMAT needs an image-capture use case, while the three in the loop need preview or
    // video.
    assertEquals("IMAGE_CAPTURE", unmet(IMAGE_FORMAT, pre).required);
    assertNull(unmet(IMAGE_FORMAT, img));
    for (CameraFeature.Type t : new CameraFeature.Type[] {DYNAMIC_RANGE, FPS_RANGE, VIDEO_STABILIZATION}) {
      assertEquals("PREVIEW or VIDEO_CAPTURE", unmet(t, img).required);
      assertNull(unmet(t, pre));
      assertNull(unmet(t, new CameraUseCase(UseCaseType.VIDEO_CAPTURE)));
    }
  }

  @Test
  public void resolveByPriority() {
    CameraFeature base = f(FPS_RANGE), a = f(DYNAMIC_RANGE), b = f(VIDEO_STABILIZATION), img = f(IMAGE_FORMAT);
    List<CameraFeature> ok = new ArrayList<>(List.of(base, b, img));
    // A feature counts as supported exactly when it is in ok.
    PlatformDispatcher d = new PlatformDispatcher((CameraInfoHandle) ok::contains, 0);
    SessionConfig c = new SessionConfig(Set.of(base), List.of(new PreviewUseCase()));
    for (CameraFeature x : new CameraFeature[] {a, img}) {
      // DYNAMIC_RANGE is dropped because it is unsupported, and IMAGE_FORMAT because the session
      // has no image capture. Each run therefore keeps the session feature plus stabilization.
      ResolutionResult r = d.resolveByPriority(c, new ArrayList<>(List.of(x, b)), 0, new ArrayList<>());
      assertEquals(List.of(base, b), new ArrayList<>(((SupportedResult) r).selection.features));
    }
    ok.remove(base);
    // Once the always-requested feature is unsupported, the whole result is unsupported even
    // though stabilization still is supported.
    assertSame(UnsupportedResult.INSTANCE, d.resolveByPriority(c, new ArrayList<>(List.of(b)), 0, new ArrayList<>()));
  }

  @Test
  public void wrapsCameraDevice() {
    CameraDevice dev = (CameraDevice) Shadow.newInstanceOf("android.hardware.camera2.impl.CameraDeviceImpl");
    assertSame(dev, ((ModernDeviceCompat) new PlatformDispatcher(dev, null).delegate).device);
    // A null device throws NullPointerException at construction.
    assertThrows(NullPointerException.class, () -> new PlatformDispatcher((CameraDevice) null, null));
  }

  @Test
  public void onSurfaceCleanup() {
    boolean[] released = {false, false};
    Surface sf = new Surface(new SurfaceTexture(0)) {
      @Override
      public void release() {
        released[0] = true;
      }
    };
    FutureCompleter fc = new FutureCompleter();
    // This snapshot captures whether the surface was already released when the future completed,
    // proving that release happens before completion.
    fc.future.thenRun(() -> released[1] = released[0]);
    new PlatformDispatcher(new SurfaceRequestHolder(sf, fc), 0).onSurfaceCleanup();
    assertTrue(released[1]);
    // The future completes with null, so getNow returns null rather than the fallback 1.
    assertNull(fc.future.getNow(1));
  }

  @Test
  public void setResult() {
    ChainedFuture ch = new ChainedFuture();
    FutureList li = new FutureList();
    FutureCompleter c = new FutureCompleter();
    PlatformDispatcher d = new PlatformDispatcher(ch, 11), e = new PlatformDispatcher(li, 3);
    // The label embeds the future's own string form, and the completer is attached to it.
    assertEquals("FutureChain[" + ch + "]", d.setResult(c));
    assertEquals("ListFuture[" + li + "]", e.setResult(c));
    assertSame(c, ch.completer);
    assertSame(c, li.completer);
    // A second attach on the same future throws IllegalStateException.
    assertThrows(IllegalStateException.class, () -> d.setResult(c));
    assertThrows(IllegalStateException.class, () -> e.setResult(c));
  }

  @Test
  public void extraCombinationsQuirk() {
    // Without the quirk, this construction leaves no delegate; once the quirk is registered, the
    // delegate is that same quirk object.
    assertNull(new PlatformDispatcher(29).delegate);
    Object k = new ExtraSupportedSurfaceCombinationsQuirk();
    DeviceQuirks.all.quirks.add(k);
    assertSame(k, new PlatformDispatcher(29).delegate);
  }
}
