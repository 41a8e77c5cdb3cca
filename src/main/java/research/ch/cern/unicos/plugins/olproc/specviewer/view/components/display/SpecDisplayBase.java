package research.ch.cern.unicos.plugins.olproc.specviewer.view.components.display;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

import research.ch.cern.unicos.plugins.olproc.common.view.IOlprocView;
import research.ch.cern.unicos.plugins.olproc.specviewer.dto.DeviceInstancesData;
import research.ch.cern.unicos.plugins.olproc.specviewer.view.table.SpecSection;
import research.ch.cern.unicos.plugins.olproc.specviewer.view.table.Table;

/**
 * A display of one section per device type, stacked top to bottom; CTRL+F asks to find a text.
 *
 * @param <D> the data of one section
 * @param <V> the view the display belongs to
 */
public abstract class SpecDisplayBase<D extends DeviceInstancesData, V extends IOlprocView> extends JPanel {
  private static final long serialVersionUID = 1L;

  protected SpecDisplayBase(final V view) {
    this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    this.setToolTipText(this.getTooltip());
    this.getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("ctrl F"), "find");
    this.getActionMap().put("find", new AbstractAction() {
      private static final long serialVersionUID = 1L;

      @Override
      public void actionPerformed(final ActionEvent event) {
        SpecDisplayBase.this.findAction();
      }
    });
  }

  /**
   * Adds a section for each item, after those already shown.
   */
  public void loadSpecsData(final List<D> specsData) {
    for (final D data : specsData) {
      final SpecSection specSection = new SpecSection(data);
      this.add(specSection);
      this.addSpecSectionPaneListeners(specSection);
    }
    this.revalidate();
    this.repaint();
  }

  /**
   * The tables now shown, in order.
   */
  public List<Table> getTables() {
    final List<Table> tables = new ArrayList<>();
    for (final Component component : this.getComponents()) {
      if (component instanceof SpecSection) {
        tables.add(((SpecSection) component).getTable());
      }
    }
    return tables;
  }

  protected abstract String getTooltip();

  protected abstract void findAction();

  protected abstract void addSpecSectionPaneListeners(SpecSection specSection);
}
