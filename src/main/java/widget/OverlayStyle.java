/* The system bar colours the framework asks for; null leaves a bar as it is. */
package widget;

public final class OverlayStyle {
  public final Integer statusBarColor;
  public final Integer systemNavigationBarColor;

  public OverlayStyle(Integer statusBarColor, Integer systemNavigationBarColor) {
    this.statusBarColor = statusBarColor;
    this.systemNavigationBarColor = systemNavigationBarColor;
  }
}
