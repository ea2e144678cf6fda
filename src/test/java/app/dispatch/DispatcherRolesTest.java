/*
 * Tests PlatformDispatcher, which takes a different role for each constructor argument. The roles
 * covered are sending a parcelled request over a binder, picking a crypto provider, opening an
 * event store, classifying dial-pad characters, wrapping key listeners, toggling emoji init
 * callbacks and keeping the highest tracked state. The binder test reports through the static
 * field seen, so seen holds only the latest call.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.database.DatabaseUtils;
import android.os.*;
import android.text.*;
import android.text.method.*;
import android.view.KeyEvent;
import client.ServiceProxy;
import crypto.EngineFactory;
import emoji.EmojiRegistry;
import inject.InstanceProvider;
import java.security.GeneralSecurityException;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import remote.RemoteRequest;
import state.*;
import storage.EventStore;
import tasks.TaskSource;
import textcompat.*;
import widget.InputField;

@RunWith(RobolectricTestRunner.class)
public class DispatcherRolesTest {
  /**
   * Set by the fake binder as code, flags, the int read, the string read and whether the reply
   * parcel was null.
   */
  static String seen;

  /**
   * Builds a ServiceProxy over a local Binder with descriptor svc and returns the task that accept
   * completes. With fail true, onTransact throws instead of recording.
   */
  static TaskSource accept(boolean fail) {
    Binder b = new Binder() {
      @Override
      protected boolean onTransact(int code, Parcel p, Parcel r, int flags) throws RemoteException {
        if (fail) throw new RemoteException("down");
        // Throws unless the proxy wrote the svc interface token ahead of the payload.
        p.enforceInterface("svc");
        // The expected "1 1 1 req true" reads as code 1, flags 1 (one-way), an int 1 read before
        // the request's own string req, and a null reply parcel.
        seen = code + " " + flags + " " + p.readInt() + " " + p.readString() + " " + (r == null);
        return true;
      }
    };
    RemoteRequest q = new RemoteRequest() {
      public int describeContents() {
        return 0;
      }

      public void writeToParcel(Parcel p, int f) {
        p.writeString("req");
      }
    };
    TaskSource t = new TaskSource();
    // Starts non-null, so the later assertNull proves that accept cleared the result.
    t.result = "";
    new PlatformDispatcher(q, 0).accept((client.ServiceClient) () -> new ServiceProxy(b, "svc"), t);
    return t;
  }

  @Test
  public void sendsTheRequestOneWay() {
    TaskSource t = accept(false);
    assertEquals("1 1 1 req true", seen);
    assertTrue(t.complete);
    assertNull(t.result);
    assertEquals("down", assertThrows(RemoteException.class, () -> accept(true)).getMessage());
  }

  static Object lookup(EngineFactory f) throws GeneralSecurityException {
    return new PlatformDispatcher(f, 0).getInstance("AES");
  }

  @Test
  public void findsAGoodProvider() throws Exception {
    // The factory echoes the provider name, so this shows the provider the dispatcher offered
    // first.
    assertEquals("Conscrypt", lookup((a, p) -> p.getName()));
    GeneralSecurityException e = new GeneralSecurityException();
    // When the factory always throws, the message is fixed and the cause is that same exception
    // instance.
    GeneralSecurityException t = assertThrows(GeneralSecurityException.class, () -> lookup((a, p) -> { throw e; }));
    assertEquals("No good Provider found.", t.getMessage());
    assertSame(e, t.getCause());
  }

  @Test
  public void opensTheEventStore() {
    EventStore s = (EventStore) new PlatformDispatcher((InstanceProvider) () -> getApplication(), 0).get();
    assertEquals("com.google.android.datatransport.events", s.getDatabaseName());
    assertEquals(EventStore.SCHEMA_VERSION, s.getReadableDatabase().getVersion());
    assertEquals(0, DatabaseUtils.queryNumEntries(s.getReadableDatabase(), "events"));
    s.close();
  }

  @Test
  public void knowsDialPadChars() {
    String s = "";
    // Scans codes 0 to 255; # (35), * (42) and the digits 48 to 57 qualify, collected in code
    // order.
    for (char c = 0; c < 256; c++) if (PlatformDispatcher.isDialPadChar(c)) s += c;
    assertEquals("#*0123456789", s);
  }

  @Test
  public void wrapsOtherKeyListeners() {
    InputField v = new InputField(getApplication());
    PlatformDispatcher p = new PlatformDispatcher(v, 1);
    KeyListener n = DigitsKeyListener.getInstance("1");
    // A digits listener and null come back unchanged, and an already wrapped listener is not
    // wrapped again.
    assertSame(n, p.wrapKeyListener(n));
    assertNull(p.wrapKeyListener(null));
    KeyListener w = p.wrapKeyListener(TextKeyListener.getInstance());
    assertTrue(w instanceof WrappedKeyListener);
    assertSame(w, p.wrapKeyListener(w));
    Editable e = Editable.Factory.getInstance().newEditable("");
    Selection.setSelection(e, 0);
    w.onKeyDown(v, e, KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
    assertEquals("a", e.toString());
  }

  @Test
  public void enablesOnAChangeOnly() {
    PlatformDispatcher p = new PlatformDispatcher(new InputField(getApplication()), 1);
    TextCompatWatcher w = (TextCompatWatcher) ((compat.CompatHelper) ((PlatformDispatcher) p.delegate).delegate).impl;
    List<InitCallback> r = EmojiRegistry.get().callbacks;
    r.add(w.initCallback = new InitCallback() {});
    // The first setEnabled(true) leaves the list as it was, while each later call that flips the
    // flag empties it.
    p.setEnabled(true);
    assertEquals(1, r.size());
    p.setEnabled(false);
    assertFalse(w.enabled);
    assertTrue(r.isEmpty());
    r.add(w.initCallback);
    p.setEnabled(true);
    assertTrue(w.enabled);
    assertTrue(r.isEmpty());
  }

  @Test
  public void movesStateByPriority() {
    PlatformDispatcher p = new PlatformDispatcher(15);
    assertSame(States.INITIAL, p.getState());
    TrackedState b = new ProgressState(2);
    // The first ProgressState(2) stays, because an equal ProgressState(2), a ProgressState(1) and
    // idle states do not replace it, while ProgressState(3) does.
    for (TrackedState s : new TrackedState[] {new IdleState(), b, new ProgressState(2), new ProgressState(1), new IdleState()}) p.updateState(s);
    assertSame(b, p.getState());
    p.updateState(b = new ProgressState(3));
    assertSame(b, p.getState());
    p = new PlatformDispatcher(15);
    TrackedState t = new TerminalState();
    p.updateState(t);
    // A TerminalState is kept even against ProgressState(9).
    p.updateState(new ProgressState(9));
    assertSame(t, p.getState());
  }
}
