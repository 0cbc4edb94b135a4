/*
 * Console entry point that tests example projects for one product, or for all seven products when
 * the first argument is "all". For each selected product it downloads the examples, updates the
 * component, and then compiles and runs every example in that product's folder beside the running
 * jar. Product names match case-insensitively. Each product's failure is caught inside
 * testExamples, so a run over all products continues past a broken one.
 */
package aspose.examplescenter.console;

import aspose.examplescenter.common.ExampleRunner;
import aspose.examplescenter.common.ExamplesConfig;
import aspose.examplescenter.common.Util;
import aspose.examplescenter.gitutil.GitHelper;
import aspose.updatemanager.ComponentUpdater;

import java.io.File;

public class MainClass {
    /**
     * Only args[0] is read, and any further arguments are ignored. Exceptions raised while
     * dispatching are caught at the end of this method and printed as a stack trace.
     */
    public static void main(String[] args) throws Exception {
        try {
            // The empty check has to come first, because reading args[0] from an empty array would
            // throw ArrayIndexOutOfBoundsException.
            if (args.length == 0) {
                System.out
                        .println("\n===================================================\n"
                                + "Valid arguments are \n"
                                + "all: Test all examples\n"
                                + "product name: Test examples of only the specified product e.g. Aspose.Words\n\n"
                                + "=========================================================");

                return;
            }

            // Test all products
            if (args[0].equalsIgnoreCase("all")) {
                // The products are tested one after another in a fixed order: Words, BarCode,
                // Cells, Email, Imaging, Pdf, Slides.
                testExamples("Aspose.Words",
                        ExamplesConfig.AsposeWordsLocal);
                testExamples("Aspose.BarCode",
                        ExamplesConfig.AsposeBarcodeLocal);
                testExamples("Aspose.Cells",
                        ExamplesConfig.AsposeCellsLocal);
                testExamples("Aspose.Email",
                        ExamplesConfig.AsposeEmailLocal);
                testExamples("Aspose.Imaging",
                        ExamplesConfig.AsposeImagingLocal);
                testExamples("Aspose.Pdf",
                        ExamplesConfig.AsposePdfLocal);
                testExamples("Aspose.Slides",
                        ExamplesConfig.AsposeSlidesLocal);
            }
            // Test specific product
            else if (args[0].equalsIgnoreCase("Aspose.BarCode")) {
                // The user's spelling only selects the branch; the canonical name is what gets
                // passed on. For example, "aspose.barcode" runs testExamples with
                // "Aspose.BarCode".
                testExamples("Aspose.BarCode",
                        ExamplesConfig.AsposeBarcodeLocal);
            } else if (args[0].equalsIgnoreCase("Aspose.Cells")) {
                testExamples("Aspose.Cells",
                        ExamplesConfig.AsposeCellsLocal);
            } else if (args[0].equalsIgnoreCase("Aspose.Email")) {
                testExamples("Aspose.Email",
                        ExamplesConfig.AsposeEmailLocal);
            } else if (args[0].equalsIgnoreCase("Aspose.Imaging")) {
                testExamples("Aspose.Imaging",
                        ExamplesConfig.AsposeImagingLocal);
            } else if (args[0].equalsIgnoreCase("Aspose.Pdf")) {
                testExamples("Aspose.Pdf",
                        ExamplesConfig.AsposePdfLocal);
            } else if (args[0].equalsIgnoreCase("Aspose.Slides")) {
                testExamples("Aspose.Slides",
                        ExamplesConfig.AsposeSlidesLocal);
            } else if (args[0].equalsIgnoreCase("Aspose.Words")) {
                testExamples("Aspose.Words",
                        ExamplesConfig.AsposeWordsLocal);
            } else {
                // An unrecognised name prints this hint and tests nothing.
                System.out
                        .println("Please specify a valid product in argument.");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * product is passed to the git and updater helpers, while productRelativePath is resolved
     * against the folder that contains the running jar. The steps run in order: download, update,
     * then compile and run.
     */
    private static void testExamples(String product,
                                     String productRelativePath) {
        try {

            System.out.println("Testing Examples of " + product + "....");
            GitHelper gitHelper = new GitHelper();
            gitHelper.downloadExamples(product);

            ComponentUpdater updater = new ComponentUpdater();
            updater.updateComponent(product);

            // If the running jar is /opt/app/run.jar, the base folder becomes /opt/app, then the
            // separator, then productRelativePath.
            String baseFolderOfProduct = new File(
                    Util.getPathOfRunningJar()).getParentFile()
                    .getPath()
                    + File.separator + productRelativePath;

            ExampleRunner exampleRunner = new ExampleRunner();
            exampleRunner.compileAndRunAllExamples(baseFolderOfProduct);
        } catch (Exception ex) {
            // Only the message is printed, with no stack trace. A failure in any step skips the
            // remaining steps for this product, but the caller goes on to the next product.
            System.out.println(ex.getMessage());
        }
    }

}
