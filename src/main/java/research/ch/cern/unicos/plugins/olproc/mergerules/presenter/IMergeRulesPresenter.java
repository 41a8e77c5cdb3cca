package research.ch.cern.unicos.plugins.olproc.mergerules.presenter;

import java.util.List;

import research.ch.cern.unicos.plugins.olproc.common.presenter.IAbstractResourcesAwarePresenter;
import research.ch.cern.unicos.plugins.olproc.mergerules.view.IMergeRulesView;
import research.ch.cern.unicos.plugins.olproc.specviewer.view.table.Table;

/**
 * Contract to be fulfilled by every plugin presenter that deals with merge rules information.
 *
 */
public interface IMergeRulesPresenter extends IAbstractResourcesAwarePresenter {

  /**
   * When user clicks the option to clear rules (reset).
   *
   * @param view View to be modified with data
   */
  void clearRules(IMergeRulesView view);

  /**
   * Load rules form file into the view.
   *
   * @param view         View to be modified with data
   * @param selectedPath Path to the file containing the merge rules
   */
  void loadRules(IMergeRulesView view, String selectedPath);

  /**
   * When user clicks button to save the merge rules, they are requested to specify a file.
   * E.g. the Presenter takes the plugin's view, gets the content and save it to file.
   *
   * @param view     Wrapper to the view's panel and data structures
   * @param data     Tables holding the rules to be saved
   * @param fileName Name of the file where the rules are saved
   */
  void saveRules(IMergeRulesView view, List<Table> data, String fileName);

  /**
   * Show dialog to the user, so that s/he provides a file path.
   *
   * @param view         The UI component where file path would be shown
   * @param selectedPath Currently selected file path
   */
  void browse(IMergeRulesView view, String selectedPath);

  /**
   * After changes to the view, some buttons need to be updated accordingly.
   *
   * @param view View to be updated.
   */
  void updateButtons(IMergeRulesView view);

}
