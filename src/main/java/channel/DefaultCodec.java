/*
 * Flutter's standard binary method codec, little-endian. A call is the method name then the
 * arguments; a success envelope is byte 0 then the result, an error envelope byte 1 then code,
 * message and details.
 */
package channel;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DefaultCodec implements Codec {
  /**
   * The codec has no fields, so this one shared instance can serve every channel.
   */
  public static final DefaultCodec INSTANCE = new DefaultCodec();

  @Override
  public ChannelCall decodeMethodCall(ByteBuffer message) {
    // Reads two values in order: the method name, which must decode to a String or the cast
    // throws, then the arguments.
    return new ChannelCall((String) readValue(message), readValue(message));
  }

  @Override
  public ByteBuffer encodeMethodCall(ChannelCall call) {
    // Passing -1 writes no envelope byte, so a call is just the encoded name followed by the
    // encoded arguments.
    return encode(-1, call.method, call.arguments);
  }

  @Override
  public ByteBuffer encodeSuccessEnvelope(Object result) {
    return encode(0, result);
  }

  @Override
  public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
    return encode(1, code, message, details);
  }

  // Writes the envelope byte unless it is -1, then each value.
  private static ByteBuffer encode(int envelope, Object... values) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    if (envelope != -1) {
      out.write(envelope);
    }
    for (Object value : values) {
      writeValue(out, value);
    }
    // The bytes were already written little-endian by hand; setting the buffer's order makes later
    // multi-byte reads from it agree.
    return ByteBuffer.wrap(out.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
  }

  private static void writeValue(ByteArrayOutputStream out, Object value) {
    if (value == null) {
      out.write(0);
    } else if (value instanceof Boolean) {
      // A Boolean is a type byte with no payload, 1 for true and 2 for false, which is exactly
      // what readValue maps back.
      out.write((Boolean) value ? 1 : 2);
    } else if (value instanceof Integer) {
      out.write(3);
      // For example, 258 is written as type 3 and then the bytes 02 01 00 00.
      writeLittleEndian(out, (Integer) value, 4);
    } else if (value instanceof Long) {
      out.write(4);
      writeLittleEndian(out, (Long) value, 8);
    } else if (value instanceof String) {
      out.write(7);
      // The size is the UTF-8 byte count, not the character count; "é" takes two bytes, so its
      // size is 2.
      writeBytes(out, ((String) value).getBytes(StandardCharsets.UTF_8));
    } else if (value instanceof byte[]) {
      out.write(8);
      writeBytes(out, (byte[]) value);
    } else if (value instanceof List) {
      // Lists and maps are written recursively, with the element count first; each map entry is
      // written as its key and then its value.
      out.write(12);
      writeSize(out, ((List<?>) value).size());
      for (Object item : (List<?>) value) {
        writeValue(out, item);
      }
    } else if (value instanceof Map) {
      out.write(13);
      writeSize(out, ((Map<?, ?>) value).size());
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        writeValue(out, entry.getKey());
        writeValue(out, entry.getValue());
      }
    } else {
      // Any other type, such as a Double, throws, and the partly written stream is discarded.
      throw new IllegalArgumentException("Unsupported value: " + value);
    }
  }

  private static void writeLittleEndian(ByteArrayOutputStream out, long value, int bytes) {
    for (int i = 0; i < bytes; i++) {
      // Each step shifts the next byte down, and out.write keeps only the low 8 bits, so the bytes
      // come out least significant first.
      out.write((int) (value >> (8 * i)));
    }
  }

  private static void writeBytes(ByteArrayOutputStream out, byte[] bytes) {
    writeSize(out, bytes.length);
    out.write(bytes, 0, bytes.length);
  }

  // Sizes below 254 take one byte, then 254 and a uint16, then 255 and a uint32.
  private static void writeSize(ByteArrayOutputStream out, int size) {
    // For example, 300 is written as 254 and then 2C 01, and 70000 as 255 and then four bytes.
    if (size < 254) {
      out.write(size);
    } else if (size <= 0xffff) {
      out.write(254);
      writeLittleEndian(out, size, 2);
    } else {
      out.write(255);
      writeLittleEndian(out, size, 4);
    }
  }

  public Object readValue(ByteBuffer buffer) {
    // This changes the caller's buffer order as a side effect, so getInt, getLong and getShort
    // read the little-endian layout the writer produced.
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    // buffer.get() returns a signed byte, so any type byte above 127 becomes negative and falls
    // through to default.
    int type = buffer.get();
    switch (type) {
      case 0:
        return null;
      case 1:
        return Boolean.TRUE;
      case 2:
        return Boolean.FALSE;
      case 3:
        return buffer.getInt();
      case 4:
        return buffer.getLong();
      case 7:
        return new String(readBytes(buffer), StandardCharsets.UTF_8);
      case 8:
        return readBytes(buffer);
      case 12: {
        int size = readSize(buffer);
        ArrayList<Object> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
          list.add(readValue(buffer));
        }
        return list;
      }
      case 13: {
        int size = readSize(buffer);
        HashMap<Object, Object> map = new HashMap<>();
        for (int i = 0; i < size; i++) {
          // Java evaluates arguments left to right, so the key is read before its value; a
          // duplicate key keeps the later value.
          map.put(readValue(buffer), readValue(buffer));
        }
        return map;
      }
      default:
        throw new IllegalArgumentException("Unsupported value type: " + type);
    }
  }

  private static byte[] readBytes(ByteBuffer buffer) {
    byte[] bytes = new byte[readSize(buffer)];
    buffer.get(bytes);
    return bytes;
  }

  private static int readSize(ByteBuffer buffer) {
    // The mask reads the size byte as unsigned, so 254 and 255 can be recognised as markers.
    int size = buffer.get() & 0xff;
    if (size < 254) {
      return size;
    }
    // The 254 form is masked to 0 to 65535; the 255 form is read as a signed int.
    return size == 254 ? buffer.getShort() & 0xffff : buffer.getInt();
  }
}
