package research.ch.cern.unicos.plugins.olproc.specviewer.dto.table;

/**
 * The header of a device type's table.
 */
public class TableHeader {
  private final TableHeaderRow finalRow;

  public TableHeader(final TableHeaderRow finalRow) {
    this.finalRow = finalRow;
  }

  /**
   * The row naming the table's columns, one entry per attribute.
   */
  public TableHeaderRow getFinalRow() {
    return this.finalRow;
  }
}
