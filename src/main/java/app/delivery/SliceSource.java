package app.delivery;

/** Supplies the slices of the managed modules. */
public final class SliceSource {

  public final ModuleManager manager;

  public SliceSource(ModuleManager manager) {
    this.manager = manager;
  }
}
