/* A camera session: the features it always asks for and its use cases. */
package session;

import java.util.List;
import java.util.Set;

public final class SessionConfig {
  public final Set features;
  public final List useCases;

  public SessionConfig(Set features, List useCases) {
    this.features = features;
    this.useCases = useCases;
  }
}
