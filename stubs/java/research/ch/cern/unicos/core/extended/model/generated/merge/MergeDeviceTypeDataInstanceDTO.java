// Stand-in for the host framework's JAXB classes of the merge rules file.
package research.ch.cern.unicos.core.extended.model.generated.merge;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * One instance: the attributes that have a rule.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class MergeDeviceTypeDataInstanceDTO {
  @XmlElement(name = "attribute")
  private List<MergeDeviceTypeDataAttributeDTO> attributes;

  public List<MergeDeviceTypeDataAttributeDTO> getAttributes() {
    if (this.attributes == null) {
      this.attributes = new ArrayList<>();
    }
    return this.attributes;
  }
}
