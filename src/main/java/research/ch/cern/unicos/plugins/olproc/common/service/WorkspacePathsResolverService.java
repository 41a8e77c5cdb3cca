package research.ch.cern.unicos.plugins.olproc.common.service;

import java.nio.file.Paths;

import javax.inject.Named;

/**
 * Resolves the file names given by the user against the workspace.
 */
@Named
public class WorkspacePathsResolverService {

  /**
   * A relative file name is resolved against the workspace directory; an absolute one is kept.
   */
  public String getFullFilePath(final String workspaceDir, final String fileName) {
    return Paths.get(workspaceDir).resolve(fileName).toString();
  }
}
