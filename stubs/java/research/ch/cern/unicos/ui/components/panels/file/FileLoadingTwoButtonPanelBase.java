// Stand-in for the host framework's panel of a file path with Browse, Load and Clear buttons.
package research.ch.cern.unicos.ui.components.panels.file;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.commons.lang.StringUtils;

/**
 * A path field with Browse, Load and Clear; CTRL+B browses and CTRL+L loads. Each change of the
 * path asks for the buttons to be updated.
 */
public abstract class FileLoadingTwoButtonPanelBase extends JPanel {
  private static final long serialVersionUID = 1L;

  private final JTextField pathField = new JTextField();
  private final JButton browseButton = new JButton("Browse");
  private final JButton loadButton = new JButton("Load");
  private final JButton clearButton = new JButton("Clear");

  protected FileLoadingTwoButtonPanelBase() {
    super(new BorderLayout());
    this.pathField.setToolTipText(this.getFileLocationTooltip());
    this.browseButton.setToolTipText(this.getBrowseButtonTooltip());
    this.loadButton.setToolTipText(this.getLoadButtonTooltip());
    this.browseButton.addActionListener(event -> this.browse());
    this.loadButton.addActionListener(event -> this.load());
    this.clearButton.addActionListener(event -> this.clear());
    this.pathField.getDocument().addDocumentListener(new DocumentListener() {
      @Override
      public void insertUpdate(final DocumentEvent event) {
        FileLoadingTwoButtonPanelBase.this.updateButtonsRequested();
      }

      @Override
      public void removeUpdate(final DocumentEvent event) {
        FileLoadingTwoButtonPanelBase.this.updateButtonsRequested();
      }

      @Override
      public void changedUpdate(final DocumentEvent event) {
        // Attribute changes leave the path as it is.
      }
    });
    this.bind("ctrl B", this.browseButton);
    this.bind("ctrl L", this.loadButton);

    final JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(this.browseButton);
    buttons.add(this.loadButton);
    buttons.add(this.clearButton);
    this.add(this.pathField);
    this.add(buttons, BorderLayout.EAST);
    this.updateButtonsTriggered();
  }

  /**
   * The key clicks the button, so it does nothing while the button is disabled.
   */
  private void bind(final String key, final AbstractButton button) {
    this.getInputMap(WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(key), key);
    this.getActionMap().put(key, new AbstractAction() {
      private static final long serialVersionUID = 1L;

      @Override
      public void actionPerformed(final ActionEvent event) {
        button.doClick();
      }
    });
  }

  @Override
  public Dimension getMaximumSize() {
    return new Dimension(super.getMaximumSize().width, this.getPreferredSize().height);
  }

  public String getSelectedFilePath() {
    return this.pathField.getText();
  }

  public void setSelectedFilePath(final String selectedFilePath) {
    this.pathField.setText(selectedFilePath);
  }

  /**
   * Load needs a path that is not blank.
   */
  protected void updateButtonsTriggered() {
    this.loadButton.setEnabled(StringUtils.isNotBlank(this.getSelectedFilePath()));
  }

  protected abstract void browse();

  protected abstract void load();

  protected abstract void clear();

  protected abstract void updateButtonsRequested();

  protected abstract String getFileLocationTooltip();

  protected abstract String getBrowseButtonTooltip();

  protected abstract String getLoadButtonTooltip();
}
