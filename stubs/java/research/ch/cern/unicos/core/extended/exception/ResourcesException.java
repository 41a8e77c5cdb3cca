// Stand-in for the host framework's failure to find a resource package.
package research.ch.cern.unicos.core.extended.exception;

public class ResourcesException extends Exception {
  private static final long serialVersionUID = 1L;

  public ResourcesException(final String message) {
    super(message);
  }
}
