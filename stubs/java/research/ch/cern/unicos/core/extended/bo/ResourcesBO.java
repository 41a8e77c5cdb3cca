// Stand-in for the host framework's access to the installed resource packages.
package research.ch.cern.unicos.core.extended.bo;

import java.io.File;
import java.util.Objects;

import javax.inject.Named;

import research.ch.cern.unicos.core.extended.exception.ResourcesException;
import research.ch.cern.unicos.core.extended.model.generated.merge.ResourcePackageDTO;
import research.ch.cern.unicos.plugins.interfaces.IPlugin;
import research.ch.cern.unicos.updates.registry.UabResource;

@Named
public class ResourcesBO {

  /**
   * The plug-in's installed package whose description and version are those asked for.
   */
  public UabResource getPluginResources(final ResourcePackageDTO resourcePackage, final IPlugin plugin) throws ResourcesException {
    final File[] folders = plugin.getResourcesFolder().listFiles(File::isDirectory);
    for (final File folder : folders == null ? new File[0] : folders) {
      final UabResource resource = new UabResource(folder);
      if (Objects.equals(resource.getDescription(), resourcePackage.getDescription())
          && Objects.equals(resource.getVersion(), resourcePackage.getVersion())) {
        return resource;
      }
    }
    throw new ResourcesException("The resource package '" + resourcePackage.getDescription() + " (" + resourcePackage.getVersion()
        + ")' is not installed.");
  }
}
