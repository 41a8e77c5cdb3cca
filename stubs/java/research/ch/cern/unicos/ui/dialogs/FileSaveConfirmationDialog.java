// Stand-in for the host framework's question before a file is saved.
package research.ch.cern.unicos.ui.dialogs;

import java.io.File;

import research.ch.cern.unicos.ui.utils.ConfirmationUtil;

public class FileSaveConfirmationDialog {

  /**
   * True when the user agrees to save to the path; the question says when the file exists.
   */
  public boolean isFileSaveConfirmed(final String filePath) {
    if (new File(filePath).exists()) {
      return ConfirmationUtil.askUser("The file '" + filePath + "' exists. Overwrite it?");
    }
    return ConfirmationUtil.askUser("Save the merge rules to '" + filePath + "'?");
  }
}
