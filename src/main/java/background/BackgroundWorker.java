package background;

/** The worker that the delivery graph hands to the slice processor and the delivery manager. */
public final class BackgroundWorker {}
