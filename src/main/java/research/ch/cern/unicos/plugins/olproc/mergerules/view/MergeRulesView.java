/*
 * Swing implementation of the Merge Rules view: it owns the Merge Rules dialog, shows and disposes
 * it, and runs the file chooser and save-confirmation dialogs itself. Button, table and
 * selected-path updates are not applied here; each is wrapped in an event and posted, so only
 * components registered with this view whose @Subscribe methods take that event type react.
 */
package research.ch.cern.unicos.plugins.olproc.mergerules.view;

import research.ch.cern.unicos.plugins.olproc.common.dto.UABResourcePackageInfo;
import research.ch.cern.unicos.plugins.olproc.common.filter.FileNameExtensionFilters;
import research.ch.cern.unicos.plugins.olproc.common.view.ASwingView;
import research.ch.cern.unicos.plugins.olproc.mergerules.dto.TableConfigurationDTO;
import research.ch.cern.unicos.plugins.olproc.mergerules.presenter.MergeRulesPresenter;
import research.ch.cern.unicos.plugins.olproc.mergerules.view.dialog.MergeRulesDialog;
import research.ch.cern.unicos.plugins.olproc.mergerules.view.event.SetSelectedPathEvent;
import research.ch.cern.unicos.plugins.olproc.mergerules.view.event.SetTableParametersEvent;
import research.ch.cern.unicos.plugins.olproc.mergerules.view.event.UpdateButtonsEvent;
import research.ch.cern.unicos.ui.dialogs.FileChooserDialog;
import research.ch.cern.unicos.ui.dialogs.FileSaveConfirmationDialog;

public class MergeRulesView extends ASwingView implements IMergeRulesView {

  private final MergeRulesDialog mergeRulesDialog;
  /**
   * One confirmation dialog and one file chooser are created per view and reused by every prompt
   * and browse call.
   */
  private final FileSaveConfirmationDialog fileSaveConfirmationDialog = new FileSaveConfirmationDialog();
  private final FileChooserDialog fileChooserDialog = new FileChooserDialog();

  public MergeRulesView(final MergeRulesPresenter presenter) {
    // Create the dialog to be displayed
    this.mergeRulesDialog = new MergeRulesDialog(presenter, this);
  }

  @Override
  public void close() {
    this.mergeRulesDialog.dispose();
  }

  @Override
  public void setVisible(final boolean visible) {
    this.mergeRulesDialog.setVisible(visible);
  }

  @Override
  public void updateButtons(final UABResourcePackageInfo uabResource) {
    // In this package the display, the file loading panel and the main panel each subscribe to
    // UpdateButtonsEvent, so one call refreshes all three.
    post(new UpdateButtonsEvent(uabResource));
  }

  @Override
  public void setTableParameters(final TableConfigurationDTO tableConfigurationDTO) {
    post(new SetTableParametersEvent(tableConfigurationDTO));
  }

  @Override
  public void setSelectedPath(final String selectedPath) {
    post(new SetSelectedPathEvent(selectedPath));
  }

  @Override
  public String showBrowseDialog(final String workspacePath, final String filePath) {
    // The file path is passed before the workspace path, the reverse of this method's parameter
    // order, and the chooser is limited to the merge file extension filter.
    return this.fileChooserDialog.getPath(filePath, workspacePath, "Specify the merge file to be loaded or saved",
        FileNameExtensionFilters.MERGE_FILE);
  }

  @Override
  public boolean promptUserForConfirmation(final String filePath) {
    return this.fileSaveConfirmationDialog.isFileSaveConfirmed(filePath);
  }

}
