/*
 * Value object whose three references are set once by the constructor and only read afterwards. It
 * stores the arguments as given, with no checks or copies, so a null passed in is returned
 * unchanged by its getter.
 */
package research.ch.cern.unicos.plugins.olproc.common.dto;

import research.ch.cern.unicos.updates.registry.UabResource;

/**
 * An installed resource package with the description and version it is known by.
 */
public class UABResourcePackageInfo {
  private final UabResource resource;
  private final String description;
  private final String version;

  public UABResourcePackageInfo(final UabResource resource, final String description, final String version) {
    this.resource = resource;
    this.description = description;
    this.version = version;
  }

  public UabResource getResource() {
    return this.resource;
  }

  public String getDescription() {
    return this.description;
  }

  public String getVersion() {
    return this.version;
  }
}
