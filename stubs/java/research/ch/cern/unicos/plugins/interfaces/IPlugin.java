// Stand-in for the host framework's plug-in interface, of which the host hands in the running plug-in.
package research.ch.cern.unicos.plugins.interfaces;

import java.io.File;

/**
 * The plug-in as the host knows it.
 */
public interface IPlugin {

  /**
   * The folder holding the plug-in's installed resource packages, one folder each.
   */
  File getResourcesFolder();
}
