package research.ch.cern.unicos.plugins.olproc.specviewer.dto;

import java.util.List;

import research.ch.cern.unicos.plugins.olproc.specviewer.dto.table.TableHeader;

/**
 * The instances of one device type, one row of attribute values each, with the table header that
 * names the attributes.
 */
public class DeviceInstancesData {
  private final String deviceName;
  private final String deviceDescription;
  private final List<List<String>> instancesData;
  private final TableHeader tableHeader;

  public DeviceInstancesData(final String deviceName, final String deviceDescription, final List<List<String>> instancesData,
                             final TableHeader tableHeader) {
    this.deviceName = deviceName;
    this.deviceDescription = deviceDescription;
    this.instancesData = instancesData;
    this.tableHeader = tableHeader;
  }

  public String getDeviceName() {
    return this.deviceName;
  }

  public String getDeviceDescription() {
    return this.deviceDescription;
  }

  /**
   * The list as given, not a copy: rows added to it are kept.
   */
  public List<List<String>> getInstancesData() {
    return this.instancesData;
  }

  public TableHeader getTableHeader() {
    return this.tableHeader;
  }
}
