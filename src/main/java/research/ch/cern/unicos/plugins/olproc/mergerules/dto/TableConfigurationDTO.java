/*
 * Carries the per-device-type table contents shown by the merge rules view, plus the version and
 * description of the resource package they came from. The three-argument constructor only stores
 * values. The four-argument one also prepares a blank table: it gives every final header column
 * the same selectable options and appends one empty row list to each device type's instance data.
 */
package research.ch.cern.unicos.plugins.olproc.mergerules.dto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import research.ch.cern.unicos.plugins.olproc.specviewer.dto.DeviceInstancesData;
import research.ch.cern.unicos.plugins.olproc.specviewer.dto.table.TableHeaderRow;
import research.ch.cern.unicos.plugins.olproc.specviewer.dto.table.TableHeaderRowEntry;

/**
 * Data Transfer Object representing the data that represents how the table should be filled with data.
 *
 */
public class TableConfigurationDTO {
  private final String resourcesVersion;
  private final String resourcesDescription;

  /**
   * Read-only view over the list passed in, so callers cannot add or remove device types through
   * the getter; the elements themselves stay mutable.
   */
  private final List<DeviceInstancesData> tableParameters;

  public TableConfigurationDTO(final List<DeviceInstancesData> tableParameters,
                               final String resourcesVersion,
                               final String resourcesDescription) {
    this.resourcesVersion = resourcesVersion;
    this.resourcesDescription = resourcesDescription;
    this.tableParameters = Collections.unmodifiableList(tableParameters);
  }

  public TableConfigurationDTO(final List<DeviceInstancesData> tableParameters,
                               final Set<String> selectOptions,
                               final String resourcesVersion,
                               final String resourcesDescription) {
    this(tableParameters, resourcesVersion, resourcesDescription);

    // Mutates the passed DeviceInstancesData objects in place, so running this twice over the same
    // objects would append a second row.
    for (final DeviceInstancesData data : tableParameters) {
      final TableHeaderRow finalRow = data.getTableHeader().getFinalRow();
      this.setupEnumerations(finalRow, selectOptions);
      // The new row list has no elements; the argument only presizes its capacity to the number of
      // final-row columns.
      data.getInstancesData().add(new ArrayList<>(finalRow.getRowEntries().size()));
    }
  }

  public List<DeviceInstancesData> getTableParameters() {
    return tableParameters;
  }

  private void setupEnumerations(final TableHeaderRow finalRow, final Set<String> selectOptions) {
    for (final TableHeaderRowEntry rowEntry : finalRow.getRowEntries()) {
      // Each column gets its own copy of the options, in the set's iteration order.
      rowEntry.setEnumValues(new ArrayList<>(selectOptions));
    }
  }

  public String getResourcesVersion() {
    return this.resourcesVersion;
  }

  public String getResourcesDescription() {
    return this.resourcesDescription;
  }

}
