package research.ch.cern.unicos.plugins.olproc.common.utils;

/**
 * Tells the user about errors and results of the olproc plugins.
 */
public interface IOlprocEventHandler {

  void handleErrorWithPrompt(Exception exception, String message);

  void handleInfoWithPrompt(String message);
}
