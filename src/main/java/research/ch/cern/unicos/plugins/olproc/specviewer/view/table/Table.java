package research.ch.cern.unicos.plugins.olproc.specviewer.view.table;

import java.awt.Dimension;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import research.ch.cern.unicos.plugins.olproc.specviewer.dto.DeviceInstancesData;
import research.ch.cern.unicos.plugins.olproc.specviewer.dto.table.TableHeaderRowEntry;

/**
 * The table of one device type: a column per attribute, a row per instance. It holds its own copy
 * of the rows, so edits never reach the data it was built from.
 */
public class Table extends JTable {
  private static final long serialVersionUID = 1L;

  public Table(final DeviceInstancesData deviceInstancesData) {
    super(new DefaultTableModel());
    this.setName(deviceInstancesData.getDeviceName());
    final DefaultTableModel model = (DefaultTableModel) this.getModel();
    final List<TableHeaderRowEntry> columns = deviceInstancesData.getTableHeader().getFinalRow().getRowEntries();
    for (final TableHeaderRowEntry column : columns) {
      model.addColumn(column.getFullAttributeName());
    }
    // Short rows are padded with empty cells.
    for (final List<String> row : deviceInstancesData.getInstancesData()) {
      model.addRow(row.toArray());
    }
    for (int i = 0; i < columns.size(); i++) {
      final List<String> enumValues = columns.get(i).getEnumValues();
      if (!enumValues.isEmpty()) {
        this.getColumnModel().getColumn(i).setCellEditor(new DefaultCellEditor(new JComboBox<>(enumValues.toArray(new String[0]))));
      }
    }
    this.setPreferredScrollableViewportSize(new Dimension(this.getPreferredSize().width, this.getRowHeight() * this.getRowCount()));
  }

  /**
   * The name of the attribute shown in the given column.
   */
  public String getHeader(final int column) {
    return this.getColumnName(column);
  }
}
