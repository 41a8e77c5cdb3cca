/*
 * Implements the event handler by logging through java.util.logging and then showing a modal
 * dialog. Both methods log before the dialog opens, so the message is recorded even while the
 * dialog blocks the calling thread.
 */
package research.ch.cern.unicos.plugins.olproc.common.utils;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Named;
import javax.swing.JOptionPane;

/**
 * Logs each message and shows it to the user in a dialog.
 */
@Named
public class OlprocEventHandler implements IOlprocEventHandler {
  private static final Logger LOGGER = Logger.getLogger(OlprocEventHandler.class.getName());

  @Override
  public void handleErrorWithPrompt(final Exception exception, final String message) {
    LOGGER.log(Level.SEVERE, message, exception);
    // A null parent centres the dialog on the screen.
    JOptionPane.showMessageDialog(null, message, "Error", JOptionPane.ERROR_MESSAGE);
  }

  @Override
  public void handleInfoWithPrompt(final String message) {
    LOGGER.info(message);
    JOptionPane.showMessageDialog(null, message, "Information", JOptionPane.INFORMATION_MESSAGE);
  }
}
