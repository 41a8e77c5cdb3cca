/*
 * Converts the rules stored for one device type into a single table row aligned with the columns
 * of a header row. Values come from the first instance of the first device type whose name
 * matches, and columns without a stored value are left blank.
 */
package research.ch.cern.unicos.plugins.olproc.mergerules.service;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Named;

import research.ch.cern.unicos.core.extended.model.generated.merge.MergeDeviceTypeDTO;
import research.ch.cern.unicos.core.extended.model.generated.merge.MergeDeviceTypeDataAttributeDTO;
import research.ch.cern.unicos.core.extended.model.generated.merge.MergeRulesDTO;
import research.ch.cern.unicos.plugins.olproc.specviewer.dto.table.TableHeaderRow;
import research.ch.cern.unicos.plugins.olproc.specviewer.dto.table.TableHeaderRowEntry;

/**
 * Service used to convert information stored in jaxb classes into raw values.
 *
 */
@Named
public class MergeRulesRawConverter {

  List<List<String>> getRawData(final String deviceTypeName, final MergeRulesDTO rules, final TableHeaderRow finalRow) {
    for (final MergeDeviceTypeDTO deviceType : rules.getDeviceTypes()) {
      // Only the first matching device type is used; later ones with the same name are ignored.
      if (deviceType.getName().equals(deviceTypeName)) {
        final Map<String, String> loadedRulesMap = this.convertToMap(deviceType);
        return this.convertData(finalRow, loadedRulesMap);
      }
    }
    // With no match the row still holds one empty string per column.
    return this.convertData(finalRow, Collections.emptyMap());
  }

  private Map<String, String> convertToMap(final MergeDeviceTypeDTO deviceType) {
    final Map<String, String> loadedRules = new HashMap<>();
    // Only the first instance is read; an empty instances list makes get(0) throw
    // IndexOutOfBoundsException.
    for (final MergeDeviceTypeDataAttributeDTO attribute : deviceType.getData().getInstances().get(0).getAttributes()) {
      // Stored names use '.' where the column full names use ':', so "A.B" becomes key "A:B"; if a
      // name repeats, the last value wins.
      loadedRules.put(attribute.getName().replace(".", ":"), attribute.getValue());
    }
    return loadedRules;
  }

  /**
   * Always returns exactly one row: for columns A, B, C and rules {B: "x"} the result is [["",
   * "X", ""]].
   */
  private List<List<String>> convertData(final TableHeaderRow finalRow, final Map<String, String> rules) {
    final List<List<String>> data = new ArrayList<>();
    final List<String> rowValues = new ArrayList<>();
    data.add(rowValues);

    for (final TableHeaderRowEntry attribute : finalRow.getRowEntries()) {
      final String name = attribute.getFullAttributeName();
      if (rules.containsKey(name)) {
        // Values are upper-cased, so "first" is shown as "FIRST".
        rowValues.add(rules.get(name).toUpperCase());
      } else {
        rowValues.add("");
      }
    }
    return data;
  }
}
