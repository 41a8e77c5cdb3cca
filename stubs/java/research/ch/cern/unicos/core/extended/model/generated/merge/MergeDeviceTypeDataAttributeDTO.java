// Stand-in for the host framework's JAXB classes of the merge rules file.
package research.ch.cern.unicos.core.extended.model.generated.merge;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * The rule of one attribute: its name and the value extractor that applies.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class MergeDeviceTypeDataAttributeDTO {
  @XmlAttribute
  private String name;
  @XmlAttribute
  private String value;

  public String getName() {
    return this.name;
  }

  public void setName(final String name) {
    this.name = name;
  }

  public String getValue() {
    return this.value;
  }

  public void setValue(final String value) {
    this.value = value;
  }
}
