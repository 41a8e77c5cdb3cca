// Stand-in for the host framework's file chooser.
package research.ch.cern.unicos.ui.dialogs;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

import org.apache.commons.lang.StringUtils;

public class FileChooserDialog {

  /**
   * Opens a chooser at the given file (else at the workspace) and gives the chosen file's path, or
   * on cancel the path it was opened with.
   */
  public String getPath(final String filePath, final String workspacePath, final String title, final FileFilter filter) {
    final JFileChooser chooser = new JFileChooser(workspacePath);
    chooser.setDialogTitle(title);
    chooser.setFileFilter(filter);
    if (StringUtils.isNotBlank(filePath)) {
      final File file = new File(filePath);
      if (file.isDirectory()) {
        chooser.setCurrentDirectory(file);
      } else {
        chooser.setSelectedFile(file);
      }
    }
    if (chooser.showDialog(null, "Select") == JFileChooser.APPROVE_OPTION) {
      return chooser.getSelectedFile().getPath();
    }
    return filePath;
  }
}
