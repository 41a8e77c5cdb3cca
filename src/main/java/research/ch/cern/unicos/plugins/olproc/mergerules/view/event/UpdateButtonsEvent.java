/*
 * Immutable event holding one resource package info reference, fixed at construction.
 */
package research.ch.cern.unicos.plugins.olproc.mergerules.view.event;

import research.ch.cern.unicos.plugins.olproc.common.dto.UABResourcePackageInfo;

public class UpdateButtonsEvent
{
  private final UABResourcePackageInfo currentUABResource;

  public UpdateButtonsEvent(final UABResourcePackageInfo currentUABResource)
  {
    // Stored without validation, so a null resource is accepted and later returned unchanged by
    // the getter.
    this.currentUABResource = currentUABResource;
  }

  public UABResourcePackageInfo getCurrentUABResource()
  {
    return currentUABResource;
  }
}
