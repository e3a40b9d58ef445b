package app.delivery;

import android.content.Context;

/** Supplies the context to the delivery graph. */
public final class DeliveryModule {

  public final Context context;

  public DeliveryModule(Context context) {
    this.context = context;
  }
}
