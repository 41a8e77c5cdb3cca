package research.ch.cern.unicos.plugins.olproc.common.filter;

import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * The file filters of the olproc file choosers.
 */
public final class FileNameExtensionFilters {
  public static final FileNameExtensionFilter MERGE_FILE = new FileNameExtensionFilter("Merge rules files (*.xml)", "xml");

  private FileNameExtensionFilters() {
  }
}
