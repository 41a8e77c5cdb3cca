// Stand-in for the host framework's JAXB classes of the merge rules file.
package research.ch.cern.unicos.core.extended.model.generated.merge;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * The rules of one device type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class MergeDeviceTypeDTO {
  @XmlAttribute
  private String name;
  private MergeDeviceTypeDataDTO data;

  public String getName() {
    return this.name;
  }

  public void setName(final String name) {
    this.name = name;
  }

  public MergeDeviceTypeDataDTO getData() {
    return this.data;
  }

  public void setData(final MergeDeviceTypeDataDTO data) {
    this.data = data;
  }
}
