/*
 * Mediates between the merge rules view and the services: it fills the view with a clean table for
 * the base resource package, loads rules from files, saves the tables to files and lets the user
 * browse for a path. The session holds the workspace directory and both a base and a current
 * resource package. setUabResource must run before present or clearRules, since both build the
 * table from the base package. Every action ends by refreshing the view's buttons against the
 * current package, which loading can change.
 */
package research.ch.cern.unicos.plugins.olproc.mergerules.presenter;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import research.ch.cern.unicos.plugins.olproc.common.dto.UABResourcePackageInfo;
import research.ch.cern.unicos.plugins.olproc.common.exception.GenericOlprocException;
import research.ch.cern.unicos.plugins.olproc.common.presenter.AbstractResourcesAwarePresenter;
import research.ch.cern.unicos.plugins.olproc.common.service.WorkspacePathsResolverService;
import research.ch.cern.unicos.plugins.olproc.common.session.ResourceAwareSessionDataStorage;
import research.ch.cern.unicos.plugins.olproc.common.utils.IOlprocEventHandler;
import research.ch.cern.unicos.plugins.olproc.common.view.IOlprocView;
import research.ch.cern.unicos.plugins.olproc.mergerules.dto.TableConfigurationDTO;
import research.ch.cern.unicos.plugins.olproc.mergerules.service.MergeRulesConfigurationService;
import research.ch.cern.unicos.plugins.olproc.mergerules.service.MergeRulesLoadService;
import research.ch.cern.unicos.plugins.olproc.mergerules.service.MergeRulesSaveService;
import research.ch.cern.unicos.plugins.olproc.mergerules.session.MergeRulesSession;
import research.ch.cern.unicos.plugins.olproc.mergerules.view.IMergeRulesView;
import research.ch.cern.unicos.plugins.olproc.mergerules.view.MergeRulesView;
import research.ch.cern.unicos.plugins.olproc.specviewer.view.table.Table;
import research.ch.cern.unicos.utilities.BaseDeviceTypeFactory;

@Named
public class MergeRulesPresenter extends AbstractResourcesAwarePresenter implements IMergeRulesPresenter {

  @Inject
  private MergeRulesSession mergeRulesSession;
  @Inject
  private IOlprocEventHandler eventHandler;
  @Inject
  private WorkspacePathsResolverService workspacePathsResolverService;
  @Inject
  private MergeRulesConfigurationService mergeRulesConfigurationService;
  @Inject
  private MergeRulesLoadService mergeRulesLoadService;
  @Inject
  private MergeRulesSaveService mergeRulesSaveService;

  public IOlprocView present() {
    final IMergeRulesView mergeRulesView = new MergeRulesView(this);

    try {
      // After the first build this is served from the session cache, so repeated calls reuse the
      // same configuration object.
      final TableConfigurationDTO cleanTableConfiguration = this.mergeRulesConfigurationService.getCleanTableConfiguration();
      mergeRulesView.setTableParameters(cleanTableConfiguration);
      this.updateButtons(mergeRulesView);
    } catch (final BaseDeviceTypeFactory.CouldNotGetDeviceTypeFactoryException e) {
      this.eventHandler.handleErrorWithPrompt(e, "Error while loading resource package, cannot display the table properly!");
    }

    mergeRulesView.setVisible(true);
    return mergeRulesView;
  }

  @Override
  public void clearRules(final IMergeRulesView mergeRulesView) {
    try {
      // The current package is reset first so that the table and the button refresh both reflect
      // the base package after a load switched to another one.
      this.mergeRulesSession.setCurrentUABResource(this.mergeRulesSession.getBaseUABResource());
      mergeRulesView.setTableParameters(this.mergeRulesConfigurationService.getCleanTableConfiguration());
      this.updateButtons(mergeRulesView);
    } catch (final BaseDeviceTypeFactory.CouldNotGetDeviceTypeFactoryException e) {
      this.eventHandler.handleErrorWithPrompt(e, "Error while loading resource package, cannot display the table properly!");
    }
  }

  @Override
  public void loadRules(final IMergeRulesView mergeRulesView, final String selectedFilePath) {
    try {
      // Resolved against the workspace directory, as on save and browse.
      final TableConfigurationDTO configurationDTO = this.mergeRulesLoadService
          .loadMergeRules(this.workspacePathsResolverService.getFullFilePath(this.mergeRulesSession.getWorkspaceDir(), selectedFilePath));
      mergeRulesView.setTableParameters(configurationDTO);
    } catch (final GenericOlprocException e) {
      this.eventHandler.handleErrorWithPrompt(e, "Error when reading file '" + selectedFilePath + "'! " + e.getMessage());
    }
    // Runs even when loading failed, because the load service may already have switched the
    // current package.
    this.updateButtons(mergeRulesView);
  }

  @Override
  public void saveRules(final IMergeRulesView mergeRulesView, final List<Table> data, final String filename) {
    try {
      final String filePath = this.workspacePathsResolverService.getFullFilePath(this.mergeRulesSession.getWorkspaceDir(), filename);
      // The user confirms against the resolved full path; declining skips the save without a
      // message but still refreshes the buttons.
      if (mergeRulesView.promptUserForConfirmation(filePath)) {
        // The saved file is stamped with the session's current package, not the base one.
        this.mergeRulesSaveService.save(data, filePath);
        // The message names the file as the user typed it, not the resolved path.
        this.eventHandler.handleInfoWithPrompt("The file '" + filename + "' was successfully saved!");
      }
    } catch (final GenericOlprocException e) {
      this.eventHandler.handleErrorWithPrompt(e, "Error when writing file '" + filename + "'!");
    }
    this.updateButtons(mergeRulesView);
  }

  @Override
  public void browse(final IMergeRulesView mergeRulesView, final String selectedFilePath) {
    final String filePath = this.workspacePathsResolverService.getFullFilePath(this.mergeRulesSession.getWorkspaceDir(), selectedFilePath);
    // The dialog opens in the workspace directory with the resolved path preselected, and whatever
    // it returns replaces the view's selected path.
    final String path = mergeRulesView.showBrowseDialog(this.mergeRulesSession.getWorkspaceDir(), filePath);
    mergeRulesView.setSelectedPath(path);
    this.updateButtons(mergeRulesView);
  }

  @Override
  public void updateButtons(final IMergeRulesView mergeRulesView) {
    mergeRulesView.updateButtons(this.mergeRulesSession.getCurrentUABResource());
  }

  /**
   * Sets the workspace directory to be stored to this plugin's session.
   *
   * @param workspace The workspace directory to be set in the session
   */
  public void setWorkspaceDir(final String workspace) {
    this.mergeRulesSession.setWorkspaceDir(workspace);
  }

  /**
   * Sets the UAB resource info according to the provided one.
   *
   * @param uabResourcePackageInfo the UAB resource package info
   */
  public void setUabResource(final UABResourcePackageInfo uabResourcePackageInfo) {
    // Setting both means a fresh session starts with no package switch; clearRules later restores
    // the current package from the base one.
    this.mergeRulesSession.setBaseUABResource(uabResourcePackageInfo);
    this.mergeRulesSession.setCurrentUABResource(uabResourcePackageInfo);
  }

  @Override
  protected ResourceAwareSessionDataStorage getSessionStorage() {
    // Gives the inherited resource handling access to this plugin's session.
    return this.mergeRulesSession;
  }

}
