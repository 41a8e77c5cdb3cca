/*
 * Keeps the entry list it is given, not a copy, so later changes to that list show through the
 * getter.
 */
package research.ch.cern.unicos.plugins.olproc.specviewer.dto.table;

import java.util.List;

/**
 * One row of a table header.
 */
public class TableHeaderRow {
  private final List<TableHeaderRowEntry> rowEntries;

  public TableHeaderRow(final List<TableHeaderRowEntry> rowEntries) {
    this.rowEntries = rowEntries;
  }

  public List<TableHeaderRowEntry> getRowEntries() {
    return this.rowEntries;
  }
}
