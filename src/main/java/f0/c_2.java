/* A future callback: success and failure. */
package f0;

public interface c_2 {
    void a(Object result);

    void s(Throwable throwable);
}
