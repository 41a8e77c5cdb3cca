// Stand-in for the host framework's JAXB classes of the merge rules file.
package research.ch.cern.unicos.core.extended.model.generated.merge;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * The instances of a device type's rules.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class MergeDeviceTypeDataDTO {
  @XmlElement(name = "instance")
  private List<MergeDeviceTypeDataInstanceDTO> instances;

  public List<MergeDeviceTypeDataInstanceDTO> getInstances() {
    if (this.instances == null) {
      this.instances = new ArrayList<>();
    }
    return this.instances;
  }
}
