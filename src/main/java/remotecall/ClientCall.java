/* A call made on a service client, completing a task source. */
package remotecall;

public interface ClientCall {
  void accept(Object client, Object taskSource);
}
