/* Wraps the reference that holds the scanner's callback. */
package barcode;

import engine.EngineHandler;

public final class CallbackHolder {
    public final EngineHandler reference;

    public CallbackHolder(EngineHandler reference) {
        this.reference = reference;
    }
}
