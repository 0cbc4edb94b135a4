/*
 * Clones or updates a product's example repository into a folder named after the product, next to
 * the jar or classes folder the program runs from. An existing .git folder means pull; otherwise
 * the repository at the configured repositories address plus the product name is cloned. Failures
 * surface as exceptions that name the product and the location.
 */
package aspose.examplescenter.gitutil;

import aspose.examplescenter.common.ExamplesConfig;
import aspose.examplescenter.common.Util;

import java.io.File;

import org.eclipse.jgit.api.Git;

/**
 * Brings a product's examples from its Git repository into its folder beside the running jar.
 */
public class GitHelper {

    public void downloadExamples(String product) throws Exception {
        File folder = new File(new File(Util.getPathOfRunningJar()).getParentFile(), product);

        if (new File(folder, ".git").exists()) {
            try (Git git = Git.open(folder)) {
                // A pull that fails to fetch or merge can still return normally, so its result is
                // checked.
                if (!git.pull().call().isSuccessful()) {
                    throw new Exception("The examples of " + product + " could not be pulled into " + folder);
                }
            }
            System.out.println("Pulled the examples of " + product + " into " + folder);
        } else {
            String repository = ExamplesConfig.getExamplesRepositories() + product;
            try (Git git = Git.cloneRepository().setURI(repository).setDirectory(folder).call()) {
                System.out.println("Cloned the examples of " + product + " from " + repository + " into " + folder);
            } catch (Exception ex) {
                // The cause is kept so the JGit error remains available beside the short message.
                throw new Exception("The examples of " + product + " could not be cloned from " + repository + ": "
                        + ex.getMessage(), ex);
            }
        }
    }
}
