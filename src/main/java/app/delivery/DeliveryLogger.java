package app.delivery;

import android.util.Log;

import java.util.Locale;

/** Logs formatted messages of the delivery client under one tag. */
public final class DeliveryLogger {

  public final String tag;

  public DeliveryLogger(String tag) {
    this.tag = tag;
  }

  /** Logs at {@link Log#ERROR}, with the throwable's stack trace. */
  public void error(Throwable throwable, String format, Object... args) {
    Log.e(tag, String.format(Locale.US, format, args), throwable);
  }

  /** Logs at the given priority of {@link Log}, such as {@link Log#ERROR}. */
  public void log(int priority, String format, Object... args) {
    Log.println(priority, tag, String.format(Locale.US, format, args));
  }
}
