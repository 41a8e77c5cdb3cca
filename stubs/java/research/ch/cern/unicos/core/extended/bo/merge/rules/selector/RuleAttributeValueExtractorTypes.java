// Stand-in for the host framework's value extractors that a merge rule can name.
package research.ch.cern.unicos.core.extended.bo.merge.rules.selector;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * How a merge takes the value of an attribute.
 */
public enum RuleAttributeValueExtractorTypes {
  OLD_VALUE, NEW_VALUE, NON_EMPTY_VALUE, JOINED_VALUES;

  /**
   * The names of all extractors, in declaration order.
   */
  public static Set<String> getAllOptions() {
    final Set<String> options = new LinkedHashSet<>();
    for (final RuleAttributeValueExtractorTypes type : values()) {
      options.add(type.name());
    }
    return options;
  }
}
