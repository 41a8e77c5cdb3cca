/*
 * Builds a table from the device data and wraps it in a scroll pane that fills a border layout,
 * under a border titled with the device name. The getter returns that same table instance.
 */
package research.ch.cern.unicos.plugins.olproc.specviewer.view.table;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import research.ch.cern.unicos.plugins.olproc.specviewer.dto.DeviceInstancesData;
import research.ch.cern.unicos.ui.utils.UIFactory;

/**
 * The section of a device type, titled with its name and holding its table.
 */
public class SpecSection extends JPanel {
  private static final long serialVersionUID = 1L;

  private final Table table;

  public SpecSection(final DeviceInstancesData deviceInstancesData) {
    super(new BorderLayout());
    this.table = new Table(deviceInstancesData);
    this.setBorder(UIFactory.createBorder(deviceInstancesData.getDeviceName()));
    // Added without a constraint, the scroll pane goes in the centre and fills the panel.
    this.add(new JScrollPane(this.table));
  }

  public Table getTable() {
    return this.table;
  }
}
