package research.ch.cern.unicos.plugins.olproc.common.presenter;

/**
 * Contract of the presenters whose work depends on a resource package.
 */
public interface IAbstractResourcesAwarePresenter {
}
