// Stand-in for the host framework's frame centred on the screen.
package research.ch.cern.unicos.ui.central;

import javax.swing.JFrame;

public class CentralizedFrame extends JFrame {
  private static final long serialVersionUID = 1L;

  /**
   * Sizes the frame, then centres it on the screen.
   */
  @Override
  public void pack() {
    super.pack();
    this.setLocationRelativeTo(null);
  }
}
