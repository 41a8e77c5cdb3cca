package research.ch.cern.unicos.plugins.olproc.common.presenter;

import research.ch.cern.unicos.plugins.olproc.common.session.ResourceAwareSessionDataStorage;

/**
 * Base of the presenters that keep their resource package in a session.
 */
public abstract class AbstractResourcesAwarePresenter implements IAbstractResourcesAwarePresenter {

  /**
   * The session holding the workspace and the base and current resource packages.
   */
  protected abstract ResourceAwareSessionDataStorage getSessionStorage();
}
