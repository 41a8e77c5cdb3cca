package research.ch.cern.unicos.plugins.olproc.common.view;

import com.google.common.eventbus.EventBus;

/**
 * A Swing view whose components receive the view's events through one event bus.
 */
public abstract class ASwingView implements IOlprocView {
  private final EventBus eventBus = new EventBus();

  @Override
  public void register(final Object listener) {
    this.eventBus.register(listener);
  }

  /**
   * Hands the event to every registered component that subscribes to its type.
   */
  protected void post(final Object event) {
    this.eventBus.post(event);
  }
}
