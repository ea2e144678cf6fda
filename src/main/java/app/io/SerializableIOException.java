/*
 * Wraps an IOException with a serializable payload; the wrapped exception's message is copied, and
 * the exception itself becomes the cause.
 */
package app.io;

import java.io.IOException;
import java.io.Serializable;

public final class SerializableIOException extends IOException {
    public final Serializable payload;

    public SerializableIOException(IOException exception, Serializable serializable) {
        super(exception.getMessage(), exception);
        this.payload = serializable;
    }

    @Override
    public final synchronized IOException getCause() {
        // This cast always holds because the constructor sets an IOException as the cause.
        return (IOException) super.getCause();
    }
}
