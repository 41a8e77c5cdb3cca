package research.ch.cern.unicos.plugins.olproc.mergerules.service;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import research.ch.cern.unicos.core.extended.bo.ResourcesBO;
import research.ch.cern.unicos.core.extended.exception.ResourcesException;
import research.ch.cern.unicos.core.extended.model.generated.merge.MergeRulesDTO;
import research.ch.cern.unicos.plugins.interfaces.IPlugin;
import research.ch.cern.unicos.plugins.olproc.common.dto.UABResourcePackageInfo;
import research.ch.cern.unicos.plugins.olproc.common.exception.GenericOlprocException;
import research.ch.cern.unicos.plugins.olproc.common.service.XMLFileUtilities;
import research.ch.cern.unicos.plugins.olproc.mergerules.dto.TableConfigurationDTO;
import research.ch.cern.unicos.plugins.olproc.mergerules.session.MergeRulesSession;
import research.ch.cern.unicos.plugins.olproc.specviewer.dto.DeviceInstancesData;
import research.ch.cern.unicos.ui.utils.ConfirmationUtil;
import research.ch.cern.unicos.updates.registry.UabResource;
import research.ch.cern.unicos.utilities.BaseDeviceTypeFactory;

/**
 * Service used to load merge rules from a file.
 *
 */
@Named
public class MergeRulesLoadService {

  @Inject
  private ResourcesBO resourcesUtils;
  @Inject
  private XMLFileUtilities xmlFileUtilities;
  @Inject
  private MergeRulesConfigurationService mergeRulesConfigurationService;
  @Inject
  private IPlugin plugin;
  @Inject
  private MergeRulesSession mergeRulesSession;
  @Inject
  private MergeRulesDTOConverter mergeRulesDTOConverter;

  /**
   * Load the merge rules from the specified file. If the resource package stored in the loaded merge rules is different from the base one, user is
   * asked whether the merge rules should be updated to fit with the base resource package. If the user responds negatively, the resource package
   * stored in the file is used and becomes the current one.
   *
   * @param selectedFilePath path to the merge rules file that should be loaded
   * @return the table configuration dto corresponding to the just loaded merge rules
   * @throws GenericOlprocException exception thrown in case any of the internal loading services fail
   */
  public TableConfigurationDTO loadMergeRules(final String selectedFilePath) throws GenericOlprocException {
    try {
      final MergeRulesDTO rules = this.xmlFileUtilities.loadMergeRules(selectedFilePath);

      // These are the base package values. They are kept only when the file's package differs and
      // the user agrees to update.
      String resourcesVersion = this.mergeRulesSession.getBaseResourcePackageVersion();
      String resourcesDescription = this.mergeRulesSession.getBaseResourcePackageDescription();
      UABResourcePackageInfo resourcePackageInfo = this.mergeRulesSession.getBaseUABResource();
      // This branch runs when the file's package equals the base one, or when the user declines
      // the update. In the equal case the values match base, but the resource is looked up again
      // from the file's package.
      if (!this.updateRequested(selectedFilePath, rules)) {
        final UabResource resource = this.resourcesUtils.getPluginResources(rules.getResourcePackage(), this.plugin);

        resourcesVersion = rules.getResourcePackage().getVersion();
        resourcesDescription = rules.getResourcePackage().getDescription();
        resourcePackageInfo = new UABResourcePackageInfo(resource, resourcesDescription, resourcesVersion);
      }
      // The current package becomes the one shown, also the base one after an update that follows
      // an earlier switch. It switches before the table is built. If a later step throws, it stays
      // switched.
      this.mergeRulesSession.setCurrentUABResource(resourcePackageInfo);
      final TableConfigurationDTO cleanConfiguration = this.mergeRulesConfigurationService.getCleanConfigurationForResources(resourcePackageInfo);
      final List<DeviceInstancesData> tableParameters = this.mergeRulesDTOConverter.getLoadedTableParameters(cleanConfiguration, rules);

      // The plain constructor is used, so no extra blank row is added. Enum values come with the
      // header shared from the clean configuration.
      return new TableConfigurationDTO(tableParameters, resourcesVersion, resourcesDescription);
    } catch (ResourcesException | BaseDeviceTypeFactory.CouldNotGetDeviceTypeFactoryException e) {
      throw new GenericOlprocException(e);
    }
  }

  private boolean updateRequested(final String selectedFilePath, final MergeRulesDTO rules) {
    // Because of the short-circuit, the user is asked only when the packages differ.
    return this.differentResourcesVersion(rules) && ConfirmationUtil
        .askUser("The merge rule file '" + selectedFilePath + "' was created with resource package '" + rules.getResourcePackage().getDescription()
                     + " (" + rules.getResourcePackage().getVersion() + ")' while the current in use is '"
                     + this.mergeRulesSession.getBaseResourcePackageDescription() + " ("
                     + this.mergeRulesSession.getBaseResourcePackageVersion() + ")'. Update merge rules?");
  }

  private boolean differentResourcesVersion(final MergeRulesDTO rules) {
    // Description and version must both match. A file missing either one throws
    // NullPointerException here.
    return !(rules.getResourcePackage().getDescription().equals(this.mergeRulesSession.getBaseResourcePackageDescription())
        && rules.getResourcePackage().getVersion().equals(this.mergeRulesSession.getBaseResourcePackageVersion()));
  }

}
