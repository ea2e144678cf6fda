/* Keeps whether the framework handles back presses itself. */
package backhandling;

public final class BackCallbackDelegate implements BackCallbackHost {
  public boolean frameworkHandlesBack;

  public void setFrameworkHandlesBack(boolean frameworkHandlesBack) {
    this.frameworkHandlesBack = frameworkHandlesBack;
  }
}
