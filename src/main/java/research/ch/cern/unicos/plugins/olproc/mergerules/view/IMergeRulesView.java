package research.ch.cern.unicos.plugins.olproc.mergerules.view;

import research.ch.cern.unicos.plugins.olproc.common.dto.UABResourcePackageInfo;
import research.ch.cern.unicos.plugins.olproc.common.view.IOlprocView;
import research.ch.cern.unicos.plugins.olproc.mergerules.dto.TableConfigurationDTO;

public interface IMergeRulesView extends IOlprocView {

  /**
   * Sets the visibility of the Merge Rules dialog.
   * 
   * @param visible if the dialog should be visible
   */
  void setVisible(boolean visible);

  void updateButtons(UABResourcePackageInfo uabResourcePackageInfo);

  void setTableParameters(TableConfigurationDTO tableConfigurationDTO);

  /**
   * The current rules file and the workspace path let the chooser start from an existing location.
   */
  String showBrowseDialog(String workspacePath, String rulesFile);

  void setSelectedPath(String path);

  /**
   * True only when the user agrees to save to the given path.
   */
  boolean promptUserForConfirmation(String filePath);

}
