package app.delivery;

import android.content.Context;

/** The delivery settings, read through the context. */
public final class DeliverySettings {

  public final Context context;

  public DeliverySettings(Context context) {
    this.context = context;
  }
}
