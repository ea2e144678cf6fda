/* Makes a crypto engine for an algorithm from a provider. */
package crypto;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface EngineFactory {
  Object create(String algorithm, Provider provider) throws GeneralSecurityException;
}
