package aspose.examplescenter.desktop.pages;

import aspose.examplescenter.desktop.Page;
import aspose.examplescenter.desktop.SampleHelper;
import aspose.examplescenter.model.Example;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javafx.scene.Node;
import javafx.scene.control.TextArea;

/**
 * Page of one example, whose view shows its source
 */
public class SamplePage extends Page {

	private File sourceFolder;

	/**
	 * Creates a sample page
	 * 
	 * @param example
	 *            the example, which names the page by its title
	 * @param baseFolderOfProduct
	 *            the folder of the product
	 * @param srcFolderRelativePath
	 *            the folder of the example's .java files, relative to the product's
	 */
	public SamplePage(Example example, String baseFolderOfProduct, String srcFolderRelativePath) {
		// The test expects a title of "  Hello World " to be shown as "Hello World".
		super(SampleHelper.formatName(example.getTitle()));
		// The relative path is resolved against the product folder, e.g. src/tables/addrow/java in
		// the test.
		sourceFolder = new File(baseFolderOfProduct, srcFolderRelativePath);
	}

	/**
	 * Method which returns the folder of the example's .java files
	 * 
	 * @return the folder of the example's source
	 */
	public File getSourceFolder() {
		return sourceFolder;
	}

	/**
	 * The view shows the source of each .java file of the example
	 */
	@Override
	public Node createView() {
		StringBuilder source = new StringBuilder();
		// Only .java files directly in the folder are read, not subfolders. A missing folder gives
		// null and is shown as text rather than an error.
		File[] files = sourceFolder.listFiles((dir, name) -> name.endsWith(".java"));
		if (files == null) {
			source.append(sourceFolder + " was not found.");
		} else {
			// Files come in listFiles order, which is not sorted.
			for (File file : files) {
				try {
					source.append("// " + file.getName() + "\n" + Files.readString(file.toPath()) + "\n");
				} catch (IOException ex) {
					// An unreadable file is noted in the text, and the other files are still
					// shown.
					source.append(file + " could not be read: " + ex.getMessage() + "\n");
				}
			}
		}
		TextArea view = new TextArea(source.toString());
		view.setEditable(false);
		view.setStyle("-fx-font-family: monospace;");
		return view;
	}
}
