// The stand-in host program: it starts the merge rules plug-in as the host would, and nothing more.
package research.ch.cern.unicos.host;

import java.io.File;

import javax.swing.SwingUtilities;

import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import research.ch.cern.unicos.plugins.interfaces.IPlugin;
import research.ch.cern.unicos.plugins.olproc.common.dto.UABResourcePackageInfo;
import research.ch.cern.unicos.plugins.olproc.mergerules.presenter.MergeRulesPresenter;
import research.ch.cern.unicos.updates.registry.UabResource;

public final class MergeRulesHost {

  private MergeRulesHost() {
  }

  /**
   * Arguments: the workspace folder and the folder of the installed package to use as base.
   */
  public static void main(final String[] args) {
    if (args.length != 2) {
      System.err.println("Usage: MergeRulesHost WORKSPACE_FOLDER PACKAGE_FOLDER");
      return;
    }
    final MergeRulesPresenter presenter = start(args[0], args[1]).getBean(MergeRulesPresenter.class);
    SwingUtilities.invokeLater(presenter::present);
  }

  /**
   * Starts the plug-in's context, in which the packages beside the base one are installed too, and
   * gives it the workspace and the base package.
   */
  public static ApplicationContext start(final String workspaceDir, final String basePackageFolder) {
    final File packageFolder = new File(basePackageFolder).getAbsoluteFile();
    final IPlugin plugin = packageFolder::getParentFile;
    final AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
    context.registerBean(IPlugin.class, () -> plugin);
    context.scan("research.ch.cern.unicos");
    context.refresh();

    final MergeRulesPresenter presenter = context.getBean(MergeRulesPresenter.class);
    presenter.setWorkspaceDir(workspaceDir);
    final UabResource resource = new UabResource(packageFolder);
    presenter.setUabResource(new UABResourcePackageInfo(resource, resource.getDescription(), resource.getVersion()));
    return context;
  }
}
