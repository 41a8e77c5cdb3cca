/*
 * Base for panels that put their content in the centre of a border layout, with a right-aligned
 * Save button in the south area. A click on the button calls the subclass's save method.
 */
package research.ch.cern.unicos.plugins.olproc.common.view.components.configurationpanel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A panel whose added content fills it, with a Save button under it.
 */
public abstract class ConfigurationSavePanelBase extends JPanel {
  private static final long serialVersionUID = 1L;

  private final JButton saveButton = new JButton("Save");

  protected ConfigurationSavePanelBase() {
    super(new BorderLayout());
    // The button starts disabled, so save cannot run until a subclass enables it.
    this.saveButton.setEnabled(false);
    this.saveButton.addActionListener(event -> this.save());
    final JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttonPanel.add(this.saveButton);
    this.add(buttonPanel, BorderLayout.SOUTH);
  }

  protected abstract void save();

  protected void setSaveButtonEnabled(final boolean enabled) {
    this.saveButton.setEnabled(enabled);
  }
}
