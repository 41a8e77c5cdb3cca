// Stand-in for the host framework's panel that stacks its children top to bottom.
package research.ch.cern.unicos.ui.components.panels.layout;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class VerticalStackPanel extends JPanel {
  private static final long serialVersionUID = 1L;

  public VerticalStackPanel() {
    this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
  }
}
