package app.delivery;

import android.content.Context;

/** Joins the delivery manager to the context. */
public final class DeliveryEntryPoint {

  public final DeliveryManager deliveryManager;
  public final Context context;

  public DeliveryEntryPoint(DeliveryManager deliveryManager, Context context) {
    this.deliveryManager = deliveryManager;
    this.context = context;
  }
}
