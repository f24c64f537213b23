// Stand-in for the runtime library (org.strategoxt.lang): thrown by exit to end the run; the
// start catches it and exits with its status.
package org.strategoxt.lang;

public class ExitException extends RuntimeException {
  private final int status;

  public ExitException(int status) {
    super("exit " + status);
    this.status = status;
  }

  public int getStatus() {
    return status;
  }
}
