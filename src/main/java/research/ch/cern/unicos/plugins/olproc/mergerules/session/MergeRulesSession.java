package research.ch.cern.unicos.plugins.olproc.mergerules.session;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Named;

import research.ch.cern.unicos.plugins.olproc.common.session.ResourceAwareSessionDataStorage;
import research.ch.cern.unicos.plugins.olproc.mergerules.dto.TableConfigurationDTO;
import research.ch.cern.unicos.updates.registry.UabResource;

/**
 * Session for the Merge Rules Editor.
 */
@Named
public class MergeRulesSession extends ResourceAwareSessionDataStorage {

  /**
   * Lookups depend on UabResource's equals and hashCode. Entries are only added or replaced here,
   * never removed.
   */
  private final Map<UabResource, TableConfigurationDTO> cachedConfigurations = new HashMap<>();

  /**
   * Cache a table configuration for a UAB Resource.
   * 
   * @param resource the UAB Resource to which the configuration applies.
   * @param cleanTableConfiguration the configuration to cache.
   */
  public void addCleanConfiguration(final UabResource resource, final TableConfigurationDTO cleanTableConfiguration) {
    // A second call for the same resource replaces the configuration cached before.
    this.cachedConfigurations.put(resource, cleanTableConfiguration);
  }

  public boolean containsConfiguration(final UabResource resource) {
    return this.cachedConfigurations.containsKey(resource);
  }

  /**
   * Get the cached table configuration for a UAB Resource.
   *
   * @param resource the UAB Resource for which the configuration will be provided
   * @return the configuration.
   */
  public TableConfigurationDTO getConfiguration(final UabResource resource) {
    // Returns null when nothing is cached for the resource. Use containsConfiguration to tell that
    // apart from a cached null.
    return this.cachedConfigurations.get(resource);
  }
}
