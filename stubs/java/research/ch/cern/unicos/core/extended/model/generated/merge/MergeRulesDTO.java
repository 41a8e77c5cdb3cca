// Stand-in for the host framework's JAXB classes of the merge rules file.
package research.ch.cern.unicos.core.extended.model.generated.merge;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The root of a merge rules file: the resource package it was written for and its device types.
 */
@XmlRootElement(name = "mergeRules")
@XmlAccessorType(XmlAccessType.FIELD)
public class MergeRulesDTO {
  @XmlAttribute
  private String version;
  private ResourcePackageDTO resourcePackage;
  @XmlElement(name = "deviceType")
  private List<MergeDeviceTypeDTO> deviceTypes;

  public void setVersion(final String version) {
    this.version = version;
  }

  public ResourcePackageDTO getResourcePackage() {
    return this.resourcePackage;
  }

  public void setResourcePackage(final ResourcePackageDTO resourcePackage) {
    this.resourcePackage = resourcePackage;
  }

  public List<MergeDeviceTypeDTO> getDeviceTypes() {
    if (this.deviceTypes == null) {
      this.deviceTypes = new ArrayList<>();
    }
    return this.deviceTypes;
  }
}
