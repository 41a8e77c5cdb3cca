/*
 * Writes the view's tables to a merge rules XML file. Each table becomes one device type named
 * after the table, holding a single instance built from the table's first row, and the file is
 * stamped with the session's current resource package. Only non-empty cells are written, so the
 * loader later shows the missing columns as blanks.
 */
package research.ch.cern.unicos.plugins.olproc.mergerules.service;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import research.ch.cern.unicos.core.extended.model.generated.merge.MergeDeviceTypeDTO;
import research.ch.cern.unicos.core.extended.model.generated.merge.MergeDeviceTypeDataAttributeDTO;
import research.ch.cern.unicos.core.extended.model.generated.merge.MergeDeviceTypeDataDTO;
import research.ch.cern.unicos.core.extended.model.generated.merge.MergeDeviceTypeDataInstanceDTO;
import research.ch.cern.unicos.core.extended.model.generated.merge.MergeRulesDTO;
import research.ch.cern.unicos.core.extended.model.generated.merge.ResourcePackageDTO;
import research.ch.cern.unicos.plugins.olproc.common.dto.UABResourcePackageInfo;
import research.ch.cern.unicos.plugins.olproc.common.exception.GenericOlprocException;
import research.ch.cern.unicos.plugins.olproc.common.service.XMLFileUtilities;
import research.ch.cern.unicos.plugins.olproc.mergerules.session.MergeRulesSession;
import research.ch.cern.unicos.plugins.olproc.specviewer.view.table.Table;

/**
 * Service used to convert the table contents into jaxb classes and save them to a merge rules file.
 *
 */
@Named
public class MergeRulesSaveService {

  @Inject
  private XMLFileUtilities xmlFileUtilities;
  @Inject
  private MergeRulesSession mergeRulesSession;

  /**
   * Save the table configurations in the merge rules form in the specified file path.
   *
   * @param data     The tables holding the rules to be saved
   * @param filePath The file path where rules file should be saved
   * @throws GenericOlprocException exception thrown when save fails
   */
  public void save(final List<Table> data, final String filePath) throws GenericOlprocException {
    // Conversion finishes in memory before the file utility is called, so an exception while
    // converting leaves the target file untouched.
    final MergeRulesDTO rules = this.convert(data);
    this.xmlFileUtilities.saveMergeRules(filePath, rules);
  }

  private MergeRulesDTO convert(final List<Table> data) {
    final MergeRulesDTO mergeRulesDTO = this.createMergeRulesContainer();
    final List<MergeDeviceTypeDTO> deviceTypes = mergeRulesDTO.getDeviceTypes();

    // Device types follow the table order; an empty list yields a container with only the package
    // information.
    for (final Table table : data) {
      final MergeDeviceTypeDTO mergeDeviceTypeDTO = this.createDeviceType(table);
      deviceTypes.add(mergeDeviceTypeDTO);
    }

    return mergeRulesDTO;
  }

  private MergeDeviceTypeDTO createDeviceType(final Table table) {
    final String deviceTypeName = table.getName();
    final MergeDeviceTypeDTO mergeDeviceTypeDTO = new MergeDeviceTypeDTO();
    mergeDeviceTypeDTO.setName(deviceTypeName);
    final MergeDeviceTypeDataDTO deviceTypeData = this.createDeviceTypeRow(table);
    mergeDeviceTypeDTO.setData(deviceTypeData);
    return mergeDeviceTypeDTO;
  }

  private MergeDeviceTypeDataDTO createDeviceTypeRow(final Table table) {
    final MergeDeviceTypeDataDTO deviceTypeData = new MergeDeviceTypeDataDTO();
    final List<MergeDeviceTypeDataInstanceDTO> instances = deviceTypeData.getInstances();
    // A single instance is created, which matches the loader reading just the first instance.
    final MergeDeviceTypeDataInstanceDTO row = new MergeDeviceTypeDataInstanceDTO();
    instances.add(row);
    final List<MergeDeviceTypeDataAttributeDTO> attributes = row.getAttributes();
    for (int i = 0; i < table.getColumnCount(); i++) {
      // Only row 0 is read, so any further rows are not saved.
      final Object value = table.getValueAt(0, i);
      // Null and empty cells are skipped: for example, columns A, B, C holding "X", "" and null
      // produce only the attribute A=X. Non-string values are written through toString.
      if ((value != null) && !value.toString().isEmpty()) {
        // The header name is written as is; the loader turns '.' in names into ':' before matching
        // columns.
        final String columnName = table.getHeader(i);
        final MergeDeviceTypeDataAttributeDTO attribute = new MergeDeviceTypeDataAttributeDTO();
        attribute.setName(columnName);
        attribute.setValue(value.toString());
        attributes.add(attribute);
      }
    }
    return deviceTypeData;
  }

  private MergeRulesDTO createMergeRulesContainer() {
    final MergeRulesDTO mergeRulesDTO = new MergeRulesDTO();
    // The current package is used rather than the base one, so rules loaded with another package
    // and not updated are saved with that package.
    final UABResourcePackageInfo resourcePackageInfo = this.mergeRulesSession.getCurrentUABResource();
    // The container version and the package version below both take the package's version.
    mergeRulesDTO.setVersion(resourcePackageInfo.getVersion());

    final ResourcePackageDTO resource = new ResourcePackageDTO();
    resource.setVersion(resourcePackageInfo.getVersion());
    resource.setDescription(resourcePackageInfo.getDescription());
    mergeRulesDTO.setResourcePackage(resource);
    return mergeRulesDTO;
  }
}
