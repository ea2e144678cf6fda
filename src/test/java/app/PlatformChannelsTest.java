/*
 * Tests the system channels end to end on a live MainActivity. Each call is encoded with the
 * channel's codec and dispatched into the activity's messenger, and every reply is collected.
 * Assertions then check both the envelope and the Android side effect: clipboard, orientation,
 * task description, system UI flags, bar colours, back handling, sharing, sound, haptics, cursor,
 * restoration, content sensitivity and handler-less channels. Replies are compared as JSON text
 * for the JSON channels, and as decoded values or "error" for the standard codec.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager.TaskDescription;
import android.content.Intent;
import android.view.HapticFeedbackConstants;
import android.view.PointerIcon;
import android.view.View;
import app.dispatch.PlatformDispatcher;
import channel.*;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.*;
import org.json.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import systemchannels.RestorationState;

@RunWith(RobolectricTestRunner.class)
public class PlatformChannelsTest {
  /**
   * The standard codec's shared instance; send also uses it to tell which decoding to apply.
   */
  static final DefaultCodec STD = DefaultCodec.INSTANCE;
  MainActivity a;
  View d;

  @Before
  public void start() {
    a = Robolectric.buildActivity(MainActivity.class).setup().get();
    d = a.getWindow().getDecorView();
  }

  /**
   * This collects every reply, so an empty list means none came back yet. A null reply is kept as
   * null, which is how an unimplemented call answers.
   */
  List<Object> send(String ch, Codec c, String m, Object args) {
    List<Object> r = new ArrayList<>();
    // With the standard codec, b.get() consumes the envelope's first byte. A 0 byte means success,
    // and readValue then decodes the value after it; any other byte is recorded as "error". JSON
    // replies are kept as text.
    a.messenger.dispatch(ch, c.encodeMethodCall(new ChannelCall(m, args)), b -> r.add(b == null ? null
        : c == STD ? (b.get() == 0 ? STD.readValue(b) : "error") : str(b)));
    return r;
  }

  Object one(String ch, Codec c, String m, Object args) {
    List<Object> r = send(ch, c, m, args);
    // This requires exactly one reply, so a parked or duplicated answer fails the test here.
    assertEquals(1, r.size());
    return r.get(0);
  }

  Object p(String m, Object args) {
    return one("flutter/platform", JsonCodec.INSTANCE, m, args);
  }

  Object s(String ch, String m, Object args) {
    return one(ch, STD, m, args);
  }

  static String str(ByteBuffer b) {
    return StandardCharsets.UTF_8.decode(b).toString();
  }

  static String err(String m) {
    // For example, err("x") gives ["error","x",null], the JSON error envelope with null details.
    return "[\"error\",\"" + m + "\",null]";
  }

  @Test
  public void clipboard() throws Exception {
    // The clipboard starts empty, so hasStrings reports false.
    assertEquals("[{\"value\":false}]", p("Clipboard.hasStrings", null));
    assertEquals("[null]", p("Clipboard.setData", new JSONObject().put("text", "hi")));
    assertEquals("[{\"value\":true}]", p("Clipboard.hasStrings", null));
    assertEquals("[{\"text\":\"hi\"}]", p("Clipboard.getData", "text/plain"));
    // The JSON encoder escapes '/', so the expected message contains text\/html.
    assertEquals(err("No such clipboard content format: text\\/html"),
        p("Clipboard.getData", "text/html"));
  }

  /**
   * Each call replaces the previous request, and the int is what getRequestedOrientation reports
   * afterwards.
   */
  void orient(int want, String... names) {
    assertEquals("[null]", p("SystemChrome.setPreferredOrientations", new JSONArray(Arrays.asList(names))));
    assertEquals(want, a.getRequestedOrientation());
  }

  @Test
  public void orientations() {
    orient(12, "DeviceOrientation.portraitUp", "DeviceOrientation.portraitDown");
    orient(9, "DeviceOrientation.portraitDown", "DeviceOrientation.landscapeLeft");
    // With no names, the expected requested orientation is -1.
    orient(-1);
    // One unknown name fails the whole call with an error envelope.
    assertEquals(err("No such Orientation: up"),
        p("SystemChrome.setPreferredOrientations", new JSONArray().put("up")));
  }

  @Test
  public void taskDescription() throws Exception {
    p("SystemChrome.setApplicationSwitcherDescription",
        new JSONObject().put("label", "L").put("primaryColor", 0x123456));
    // The description is read by reflection from the activity's private field.
    TaskDescription t = ReflectionHelpers.getField(a, "mTaskDescription");
    assertEquals("L", t.getLabel());
    // The colour was sent as 0x123456 with no alpha and comes back opaque, as 0xff123456.
    assertEquals(0xff123456, t.getPrimaryColor());
  }

  @Test
  public void systemUi() {
    // These are the layout and hide-navigation flags both checked states share.
    int bars = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    p("SystemChrome.setEnabledSystemUIMode", "SystemUiMode.immersiveSticky");
    // Immersive sticky mode adds fullscreen and sticky on top of the shared flags.
    assertEquals(bars | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY,
        d.getSystemUiVisibility());
    p("SystemChrome.setEnabledSystemUIOverlays", new JSONArray().put("SystemUiOverlay.top"));
    // With only the top overlay enabled, FULLSCREEN is cleared while navigation stays hidden.
    assertEquals(bars, d.getSystemUiVisibility());
    d.setSystemUiVisibility(0);
    // Restoring after the reset to 0 reapplies the last overlay choice.
    p("SystemChrome.restoreSystemUIOverlays", null);
    assertEquals(bars, d.getSystemUiVisibility());
    assertEquals(err("No such SystemUiOverlay: x"),
        p("SystemChrome.setEnabledSystemUIOverlays", new JSONArray().put("x")));
    p("SystemChrome.setSystemUIChangeListener", null);
    // A visibility change with FULLSCREEN set is expected to report false to the framework.
    d.dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_FULLSCREEN);
    assertEquals("flutter/platform", a.messenger.sent.get(0).getKey());
    assertEquals("{\"method\":\"SystemChrome.systemUIChange\",\"args\":[false]}",
        str(a.messenger.sent.get(0).getValue()));
  }

  @Test
  public void barColours() throws Exception {
    p("SystemChrome.setSystemUIOverlayStyle", new JSONObject().put("statusBarColor", 0xff112233)
        .put("systemNavigationBarColor", 0xff445566));
    assertEquals(0xff112233, a.getWindow().getStatusBarColor());
    assertEquals(0xff445566, a.getWindow().getNavigationBarColor());
    // A non-integer colour comes back as an error envelope.
    assertTrue(((String) p("SystemChrome.setSystemUIOverlayStyle",
        new JSONObject().put("statusBarColor", "red"))).startsWith("[\"error\""));
  }

  @Test
  public void backAndPop() {
    p("SystemNavigator.setFrameworkHandlesBack", true);
    // While the framework handles back, a back press does not finish the activity.
    a.onBackPressed();
    assertFalse(a.isFinishing());
    p("SystemNavigator.pop", null);
    assertTrue(a.isFinishing());
  }

  @Test
  public void shareSoundHapticsAndUnknown() {
    p("Share.invoke", "t");
    // Share is expected to start a chooser that wraps a text/plain SEND intent carrying the text.
    Intent c = shadowOf(a).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, c.getAction());
    Intent i = c.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    assertEquals(Intent.ACTION_SEND, i.getAction());
    assertEquals("text/plain", i.getType());
    assertEquals("t", i.getStringExtra(Intent.EXTRA_TEXT));
    assertEquals("[null]", p("SystemSound.play", "SystemSoundType.click"));
    assertEquals(err("No such SoundType: beep"), p("SystemSound.play", "beep"));
    p("HapticFeedback.vibrate", "HapticFeedbackType.lightImpact");
    // A light impact is expected to be performed as VIRTUAL_KEY feedback on the decor view.
    assertEquals(HapticFeedbackConstants.VIRTUAL_KEY, shadowOf(d).lastHapticFeedbackPerformed());
    // An unknown method gets the null reply that marks it as not implemented.
    assertNull(p("Nope", null));
  }

  @Test
  public void mouseCursor() {
    assertEquals(true, s("flutter/mousecursor", "activateSystemCursor", Map.of("kind", "click")));
    assertEquals(PointerIcon.TYPE_HAND, d.getPointerIcon().getType());
    // Without a kind, the call fails with an error envelope.
    assertEquals("error", s("flutter/mousecursor", "activateSystemCursor", Map.of()));
  }

  @Test
  public void restoration() {
    s("flutter/restoration", "put", new byte[] {1});
    Map<?, ?> m = (Map<?, ?>) s("flutter/restoration", "get", null);
    assertEquals(true, m.get("enabled"));
    assertArrayEquals(new byte[] {1}, (byte[]) m.get("data"));
    // A second state on the same channel that waits for data takes over the "get" calls.
    RestorationState r = new RestorationState(a.messenger, true);
    List<Object> got = send("flutter/restoration", STD, "get", null);
    // No reply yet: the "get" is parked until data arrives.
    assertTrue(got.isEmpty());
    // setData answers the parked request with the new bytes.
    r.setData(new byte[] {2});
    assertArrayEquals(new byte[] {2}, (byte[]) ((Map<?, ?>) got.get(0)).get("data"));
  }

  @Test
  public void sensitiveContent() {
    String ch = "flutter/sensitivecontent";
    assertNull(s(ch, "SensitiveContent.setContentSensitivity", 1));
    assertEquals(1, s(ch, "SensitiveContent.getContentSensitivity", null));
    assertEquals(true, s(ch, "SensitiveContent.isSupported", null));
    // Level 7 is rejected: the view keeps 0 and a message is logged under the Problems tag.
    s(ch, "SensitiveContent.setContentSensitivity", 7);
    assertEquals(0, d.getContentSensitivity());
    assertTrue(ShadowLog.getLogsForTag("Problems").get(0).msg.contains("contentSensitivityIndex 7"));
  }

  @Test
  public void spellCheckPlatformViewsAndKeyEvents() {
    for (String ch : new String[] {"flutter/spellcheck", "flutter/platform_views_2"}) {
      // Before a delegate exists, calls on these channels get no reply.
      assertTrue(send(ch, STD, "m", null).isEmpty());
      PlatformDispatcher p = new PlatformDispatcher(a.messenger, ch.endsWith("check") ? 8 : 5);
      // The delegate echoes the method name, so the reply proves the call reached it.
      p.delegate = (CallHandler) (c, r) -> r.success(c.method);
      assertEquals("m", s(ch, "m", null));
    }
    // The key-event channel answers an unknown JSON method with a null reply.
    assertNull(one("flutter/keyevent", JsonCodec.INSTANCE, "m", null));
  }
}
