package research.ch.cern.unicos.plugins.olproc.specviewer.service;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

import research.ch.cern.unicos.plugins.olproc.specviewer.dto.DeviceInstancesData;
import research.ch.cern.unicos.plugins.olproc.specviewer.dto.table.TableHeader;
import research.ch.cern.unicos.plugins.olproc.specviewer.dto.table.TableHeaderRow;
import research.ch.cern.unicos.plugins.olproc.specviewer.dto.table.TableHeaderRowEntry;
import research.ch.cern.unicos.updates.registry.UabResource;
import research.ch.cern.unicos.utilities.BaseDeviceTypeFactory;

/**
 * Service giving the device types of a resource package as table data.
 */
@Named
public class DeviceTypeDataService {

  /**
   * One entry per device type of the package, in its order, with a header of its attributes and
   * no instances; each call builds new, mutable lists.
   */
  public List<DeviceInstancesData> getDeviceTypeData(final UabResource resource)
      throws BaseDeviceTypeFactory.CouldNotGetDeviceTypeFactoryException {
    final List<DeviceInstancesData> data = new ArrayList<>();
    for (final BaseDeviceTypeFactory.DeviceType deviceType : BaseDeviceTypeFactory.getDeviceTypes(resource)) {
      final List<TableHeaderRowEntry> entries = new ArrayList<>();
      for (final String attribute : deviceType.attributes()) {
        entries.add(new TableHeaderRowEntry(attribute));
      }
      data.add(new DeviceInstancesData(deviceType.name(), deviceType.description(), new ArrayList<>(),
                                       new TableHeader(new TableHeaderRow(entries))));
    }
    return data;
  }
}
