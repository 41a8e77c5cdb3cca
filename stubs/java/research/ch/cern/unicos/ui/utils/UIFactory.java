// Stand-in for the host framework's factory of Swing parts.
package research.ch.cern.unicos.ui.utils;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

public final class UIFactory {

  private UIFactory() {
  }

  public static TitledBorder createBorder(final String title) {
    return BorderFactory.createTitledBorder(title);
  }
}
