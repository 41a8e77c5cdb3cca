/*
 * Turns parsed merge rules into table data by walking the clean configuration's device types in
 * order and asking the raw converter for the rows that match each type's final header row. Device
 * types that are in the file but not in the clean configuration are dropped. Those missing from
 * the file get a blank row.
 */
package research.ch.cern.unicos.plugins.olproc.mergerules.service;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import research.ch.cern.unicos.core.extended.model.generated.merge.MergeRulesDTO;
import research.ch.cern.unicos.plugins.olproc.mergerules.dto.TableConfigurationDTO;
import research.ch.cern.unicos.plugins.olproc.specviewer.dto.DeviceInstancesData;

/**
 * Service used to convert information stored in jaxb classes into merge rules information to be displayed in the table.
 *
 */
@Named
public class MergeRulesDTOConverter {

  private final MergeRulesRawConverter mergeRulesRawConverter;

  @Inject
  public MergeRulesDTOConverter(final MergeRulesRawConverter mergeRulesRawConverter) {
    this.mergeRulesRawConverter = mergeRulesRawConverter;
  }

  List<DeviceInstancesData> getLoadedTableParameters(final TableConfigurationDTO cleanConfiguration, final MergeRulesDTO rules) {
    final List<DeviceInstancesData> data = new ArrayList<>();
    // The clean configuration fixes which device types appear and in which order.
    for (final DeviceInstancesData cleanDeviceTypeData : cleanConfiguration.getTableParameters()) {
      final List<List<String>> loadedData = this.mergeRulesRawConverter.getRawData(cleanDeviceTypeData.getDeviceName(), rules,
                                                                                   cleanDeviceTypeData.getTableHeader().getFinalRow());
      final DeviceInstancesData deviceTypeData = new DeviceInstancesData(cleanDeviceTypeData.getDeviceName(),
                                                                         cleanDeviceTypeData.getDeviceDescription(),
                                                                         loadedData,
                                                                         cleanDeviceTypeData.getTableHeader());
      data.add(deviceTypeData);
    }
    return data;
  }
}
