/* Finds a crypto engine for an algorithm. */
package crypto;

import java.security.GeneralSecurityException;

public interface EngineLookup {
  Object getInstance(String algorithm) throws GeneralSecurityException;
}
