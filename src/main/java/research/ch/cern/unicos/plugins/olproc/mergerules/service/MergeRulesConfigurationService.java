/*
 * Builds the blank merge rules table for a resource package and caches it in the session, keyed by
 * the package's resource. The base-package entry point serves the presenter. The package-private
 * variant lets the load service get the table for a package read from a rules file.
 */
package research.ch.cern.unicos.plugins.olproc.mergerules.service;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

import research.ch.cern.unicos.core.extended.bo.merge.rules.selector.RuleAttributeValueExtractorTypes;
import research.ch.cern.unicos.plugins.olproc.common.dto.UABResourcePackageInfo;
import research.ch.cern.unicos.plugins.olproc.mergerules.dto.TableConfigurationDTO;
import research.ch.cern.unicos.plugins.olproc.mergerules.session.MergeRulesSession;
import research.ch.cern.unicos.plugins.olproc.specviewer.dto.DeviceInstancesData;
import research.ch.cern.unicos.plugins.olproc.specviewer.service.DeviceTypeDataService;
import research.ch.cern.unicos.utilities.BaseDeviceTypeFactory;

/**
 * Service used to create the table configuration based on resources.
 *
 */
@Named
public class MergeRulesConfigurationService {

  @Inject
  private MergeRulesSession mergeRulesSession;
  @Inject
  private DeviceTypeDataService deviceTypeDataService;

  /**
   * Gets the clean table configuration from the base uab resource.
   *
   * @return the clean table configuration
   * @throws BaseDeviceTypeFactory.CouldNotGetDeviceTypeFactoryException exception thrown when device type factory cannot be retrieved
   */
  public TableConfigurationDTO getCleanTableConfiguration() throws BaseDeviceTypeFactory.CouldNotGetDeviceTypeFactoryException {
    // Reads the base package, so it ignores any switch of the current package made by a load.
    return this.getCleanConfigurationForResources(this.mergeRulesSession.getBaseUABResource());
  }

  TableConfigurationDTO getCleanConfigurationForResources(final UABResourcePackageInfo resourcePackageInfo)
      throws BaseDeviceTypeFactory.CouldNotGetDeviceTypeFactoryException {
    // Only on a miss is device type data fetched and a new configuration built; a hit returns the
    // stored one unchanged.
    if (!this.mergeRulesSession.containsConfiguration(resourcePackageInfo.getResource())) {
      final List<DeviceInstancesData> tableParameters = this.deviceTypeDataService.getDeviceTypeData(resourcePackageInfo.getResource());
      // Every column of every device type gets this same set of rule options as its choices.
      final Set<String> selectionOptions = RuleAttributeValueExtractorTypes.getAllOptions();

      final TableConfigurationDTO cleanTableConfiguration = new TableConfigurationDTO(tableParameters, selectionOptions,
                                                                                      resourcePackageInfo.getVersion(),
                                                                                      resourcePackageInfo.getDescription());
      this.mergeRulesSession.addCleanConfiguration(resourcePackageInfo.getResource(), cleanTableConfiguration);
    }
    // Reading back from the session rather than returning the new object keeps hits and misses on
    // one path.
    return this.mergeRulesSession.getConfiguration(resourcePackageInfo.getResource());
  }
}
