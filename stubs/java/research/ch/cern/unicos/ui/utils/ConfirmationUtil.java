// Stand-in for the host framework's yes/no question to the user.
package research.ch.cern.unicos.ui.utils;

import javax.swing.JOptionPane;

public final class ConfirmationUtil {

  private ConfirmationUtil() {
  }

  /**
   * True when the user answers yes.
   */
  public static boolean askUser(final String question) {
    return JOptionPane.showConfirmDialog(null, question, "Confirmation", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
  }
}
