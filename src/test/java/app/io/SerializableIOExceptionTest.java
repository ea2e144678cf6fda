/*
 * Checks that wrapping an IOException keeps its message, the same cause instance and the int
 * payload given.
 */
package app.io;

import static org.junit.Assert.*;

import java.io.IOException;
import org.junit.Test;

public class SerializableIOExceptionTest {
  @Test
  public void keepsMessageCauseAndPayload() {
    IOException e = new IOException("m");
    SerializableIOException s = new SerializableIOException(e, 5);
    assertEquals("m", s.getMessage());
    assertSame(e, s.getCause());
    assertEquals(5, s.payload);
  }
}
