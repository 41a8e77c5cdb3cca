package research.ch.cern.unicos.plugins.olproc.common.view;

/**
 * A view of an olproc plugin: its components register to receive the events it posts.
 */
public interface IOlprocView {

  void register(Object listener);

  void close();
}
