/* The source of a task's result. */
package tasks;

public final class TaskSource {
  public Object result;
  public boolean complete;

  public void setResult(Object result) {
    this.result = result;
    this.complete = true;
  }
}
