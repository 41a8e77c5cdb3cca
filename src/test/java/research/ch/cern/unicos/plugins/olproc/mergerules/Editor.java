package research.ch.cern.unicos.plugins.olproc.mergerules;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.springframework.context.ApplicationContext;

import research.ch.cern.unicos.host.MergeRulesHost;
import research.ch.cern.unicos.plugins.olproc.common.view.IOlprocView;
import research.ch.cern.unicos.plugins.olproc.mergerules.presenter.MergeRulesPresenter;
import research.ch.cern.unicos.plugins.olproc.mergerules.view.dialog.MergeRulesDialog;
import research.ch.cern.unicos.plugins.olproc.specviewer.view.table.Table;

/**
 * The editor started as the stand-in host starts it, with its dialogs answered in place of a
 * person as soon as they open.
 */
final class Editor implements AWTEventListener, AutoCloseable {
  static final String BASE = "stubs/packages/sample-1.0";

  final ApplicationContext context;
  final IOlprocView view;
  final MergeRulesDialog frame;
  /** The messages of the dialogs shown, in order. */
  final List<String> messages = new ArrayList<>();
  /** The answer to each question. */
  int answer = JOptionPane.YES_OPTION;
  /** The file picked in the file chooser; null cancels it. */
  File chosenFile;
  /** The file or folder the file chooser was opened at. */
  File chooserStart;

  /** What a test does with the editor, on the event dispatch thread. */
  interface Use {
    void with(Editor editor) throws Exception;
  }

  /**
   * Starts the editor on the package, uses it and closes it, all on the event dispatch thread.
   */
  static void run(final File workspace, final String packageFolder, final Use use) throws Exception {
    final Exception[] failure = new Exception[1];
    try {
      SwingUtilities.invokeAndWait(() -> {
        try (Editor editor = new Editor(workspace, packageFolder)) {
          use.with(editor);
        } catch (final Exception e) {
          failure[0] = e;
        }
      });
    } catch (final InvocationTargetException e) {
      throw (Error) e.getCause();
    }
    if (failure[0] != null) {
      throw failure[0];
    }
  }

  private Editor(final File workspace, final String packageFolder) {
    Toolkit.getDefaultToolkit().addAWTEventListener(this, AWTEvent.WINDOW_EVENT_MASK);
    this.context = MergeRulesHost.start(workspace.getPath(), packageFolder);
    this.view = this.context.getBean(MergeRulesPresenter.class).present();
    MergeRulesDialog shown = null;
    for (final Window window : Window.getWindows()) {
      if (window instanceof MergeRulesDialog && window.isShowing()) {
        shown = (MergeRulesDialog) window;
      }
    }
    this.frame = shown;
  }

  @Override
  public void eventDispatched(final AWTEvent event) {
    if (event.getID() != WindowEvent.WINDOW_OPENED) {
      return;
    }
    final Container window = (Container) event.getSource();
    for (final JOptionPane pane : find(window, JOptionPane.class)) {
      this.messages.add(String.valueOf(pane.getMessage()));
      pane.setValue(this.answer);
    }
    for (final JFileChooser chooser : find(window, JFileChooser.class)) {
      this.chooserStart = chooser.getSelectedFile() != null ? chooser.getSelectedFile() : chooser.getCurrentDirectory();
      if (this.chosenFile == null) {
        chooser.cancelSelection();
      } else {
        chooser.setSelectedFile(this.chosenFile);
        chooser.approveSelection();
      }
    }
  }

  List<Table> tables() {
    return find(this.frame, Table.class);
  }

  JTextField path() {
    return find(this.frame, JTextField.class).get(0);
  }

  AbstractButton button(final String text) {
    return find(this.frame, AbstractButton.class).stream().filter(button -> text.equals(button.getText())).findFirst().get();
  }

  /** The titles of the display and of its sections. */
  List<String> titles() {
    final List<String> titles = new ArrayList<>();
    for (final JComponent component : find(this.frame, JComponent.class)) {
      if (component.getBorder() instanceof TitledBorder) {
        titles.add(((TitledBorder) component.getBorder()).getTitle());
      }
    }
    return titles;
  }

  /** Picks an option in the first row, as the cell's drop-down does. */
  static void pick(final Table table, final int column, final String option) {
    table.editCellAt(0, column);
    ((JComboBox<?>) table.getEditorComponent()).setSelectedItem(option);
  }

  /** The options that the drop-down of a column offers. */
  static List<Object> options(final Table table, final int column) {
    final JComboBox<?> comboBox = (JComboBox<?>) table.getCellEditor(0, column).getTableCellEditorComponent(table, null, false, 0, column);
    final List<Object> options = new ArrayList<>();
    for (int i = 0; i < comboBox.getItemCount(); i++) {
      options.add(comboBox.getItemAt(i));
    }
    return options;
  }

  /** The first row's value in the column of the attribute. */
  static Object value(final Table table, final String attribute) {
    for (int i = 0; i < table.getColumnCount(); i++) {
      if (table.getHeader(i).equals(attribute)) {
        return table.getValueAt(0, i);
      }
    }
    throw new AssertionError("No column " + attribute + " in " + table.getName());
  }

  List<String> tableNames() {
    return this.tables().stream().map(Table::getName).collect(Collectors.toList());
  }

  static <T> List<T> find(final Container container, final Class<T> type) {
    final List<T> found = new ArrayList<>();
    for (final Component component : container.getComponents()) {
      if (type.isInstance(component)) {
        found.add(type.cast(component));
      }
      if (component instanceof Container) {
        found.addAll(find((Container) component, type));
      }
    }
    return found;
  }

  @Override
  public void close() {
    Toolkit.getDefaultToolkit().removeAWTEventListener(this);
    this.view.close();
  }
}
