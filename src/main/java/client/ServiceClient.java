/* A client of a bound service; handed in. */
package client;

public interface ServiceClient {
  Object getService();
}
