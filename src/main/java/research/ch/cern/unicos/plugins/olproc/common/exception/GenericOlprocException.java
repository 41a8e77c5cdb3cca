package research.ch.cern.unicos.plugins.olproc.common.exception;

/**
 * A failure of an olproc service, carrying the exception that caused it.
 */
public class GenericOlprocException extends Exception {
  private static final long serialVersionUID = 1L;

  public GenericOlprocException(final Throwable cause) {
    super(cause);
  }
}
