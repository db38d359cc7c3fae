package sport.andysofttech.kabaddi.livescore.notification;

// Logging hooks; both are no-ops in this build.
public class FcmLogger {

  public static void trace() {
  }

  /**
   * Callers still build their concatenated strings before this empty body runs.
   */
  public static void log(String msg) {
  }
}
