package research.ch.cern.unicos.plugins.olproc.common.session;

import research.ch.cern.unicos.plugins.olproc.common.dto.UABResourcePackageInfo;

/**
 * Session data of a plugin working on a resource package: the workspace, the base package it was
 * started with and the package currently in use.
 */
public class ResourceAwareSessionDataStorage {
  private String workspaceDir;
  private UABResourcePackageInfo baseUABResource;
  private UABResourcePackageInfo currentUABResource;

  public String getWorkspaceDir() {
    return this.workspaceDir;
  }

  public void setWorkspaceDir(final String workspaceDir) {
    this.workspaceDir = workspaceDir;
  }

  public UABResourcePackageInfo getBaseUABResource() {
    return this.baseUABResource;
  }

  public void setBaseUABResource(final UABResourcePackageInfo baseUABResource) {
    this.baseUABResource = baseUABResource;
  }

  public UABResourcePackageInfo getCurrentUABResource() {
    return this.currentUABResource;
  }

  public void setCurrentUABResource(final UABResourcePackageInfo currentUABResource) {
    this.currentUABResource = currentUABResource;
  }

  public String getBaseResourcePackageDescription() {
    return this.baseUABResource.getDescription();
  }

  public String getBaseResourcePackageVersion() {
    return this.baseUABResource.getVersion();
  }
}
