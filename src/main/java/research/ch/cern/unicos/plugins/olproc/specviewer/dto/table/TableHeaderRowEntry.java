package research.ch.cern.unicos.plugins.olproc.specviewer.dto.table;

import java.util.Collections;
import java.util.List;

/**
 * One column of a table header: the attribute it shows and the values a cell of it may take.
 */
public class TableHeaderRowEntry {
  private final String fullAttributeName;
  private List<String> enumValues = Collections.emptyList();

  public TableHeaderRowEntry(final String fullAttributeName) {
    this.fullAttributeName = fullAttributeName;
  }

  /**
   * The attribute name with its family, such as "Family:Attribute".
   */
  public String getFullAttributeName() {
    return this.fullAttributeName;
  }

  /**
   * The values a cell of this column offers; empty when it takes any text.
   */
  public List<String> getEnumValues() {
    return this.enumValues;
  }

  public void setEnumValues(final List<String> enumValues) {
    this.enumValues = enumValues;
  }
}
