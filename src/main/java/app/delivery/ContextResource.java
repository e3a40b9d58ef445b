package app.delivery;

import android.content.Context;

/** A resource of the context, handed to the delivery manager. */
public final class ContextResource {

  public final Context context;

  public ContextResource(Context context) {
    this.context = context;
  }
}
