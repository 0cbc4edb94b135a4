/*
 * Turns a product's Examples.xml into a tree of pages under a given category. The file is
 * unmarshalled with JAXB through a StAX reader that has external entities and DTD support turned
 * off. Top-level examples become sample pages directly under the category, and each folder becomes
 * a nested category that is walked recursively. The folder names along the way build each
 * example's source path. A missing product folder does nothing, and any other failure is rethrown
 * as a plain Exception.
 */
package aspose.examplescenter.desktop;

import aspose.examplescenter.common.Util;
import aspose.examplescenter.desktop.pages.CategoryPage;
import aspose.examplescenter.desktop.pages.SamplePage;
import aspose.examplescenter.model.Data;
import aspose.examplescenter.model.Example;
import aspose.examplescenter.model.Examples;
import aspose.examplescenter.model.Folder;
import aspose.examplescenter.model.Folders;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

/**
 * Class that helps creating sample pages
 */
public class SampleHelper {

	private static final String SAMPLES_PACKAGE_ROOT = "aspose/examples/samples/";

	/**
	 * Parses all samples of the product and creates appropriate CategoryPages
	 * and SamplePages
	 * 
	 * @param rootPage
	 *            root CategoryPage (the product name)
	 * @param localProductFolder
	 *            the folder of the given product, relative to the folder of the running jar
	 * @throws Exception
	 */
	public static void getSamples(CategoryPage rootPage, String localProductFolder) throws Exception {
		try {
			
			String rootFolder = new File(Util.getPathOfRunningJar()).getParentFile().getPath();
			String baseFolderOfProduct = rootFolder + File.separator + localProductFolder;
			File baseFolder = new File(baseFolderOfProduct);
			
			// A missing folder returns without adding pages or throwing, so the caller sees it
			// exactly like a product with no examples.
			if(!baseFolder.exists())
			{
				return;
			}
			
			Data exampleContainer;
			
			// Parse
			JAXBContext jaxbCtx = JAXBContext.newInstance(Data.class.getPackage().getName());
			// The context is built from the package name of Data, so JAXB resolves the model
			// classes through that package's ObjectFactory or jaxb.index.
			Unmarshaller unmarshaller = jaxbCtx.createUnmarshaller();
			
			// Read without DTDs or external entities
			XMLInputFactory inputFactory = XMLInputFactory.newFactory();
			// With these two properties set, the reader neither resolves external entities nor
			// processes DTDs in Examples.xml.
			inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
			// The file stream is closed by try-with-resources. The reader is closed separately,
			// because closing an XMLStreamReader does not close its underlying stream.
			try (InputStream in = new FileInputStream(new File(baseFolderOfProduct + File.separator + "Examples.xml"))) {
				XMLStreamReader reader = inputFactory.createXMLStreamReader(in);
				try {
					// This cast assumes the root element maps to Data. Anything else throws
					// ClassCastException, which the catch below wraps.
					exampleContainer = (Data) unmarshaller.unmarshal(reader);
				} finally {
					reader.close();
				}
			}
			System.out.println("Loaded examples from " + baseFolderOfProduct + File.separator + "Examples.xml");
			
			List<Examples> examplesList = exampleContainer.getExamples();
			// Both walks start with an empty path prefix. Top-level examples are added before
			// folder categories, so they come first among rootPage's children.
			parseExamplesList(examplesList, baseFolderOfProduct, "", rootPage);
			
			List<Folders> foldersList = exampleContainer.getFolders();
			parseFoldersList(foldersList, baseFolderOfProduct, "", rootPage);

		} catch (Exception ex) {
			// The original message is appended directly after the text with no separator. The
			// original exception is not kept as the cause.
			throw new Exception("Could not load the examples"
					+ ex.getMessage());
		}

	}

	/**
	 * Each Examples group is flattened, and every Example in it becomes a sample page under
	 * dirPage, in document order.
	 */
	private static void parseExamplesList(List<Examples> examplesList, String baseFolderOfProduct,
			String parentFolders, CategoryPage dirPage) throws Exception {

		for (Examples examples : examplesList) {

			List<Example> exampleList = examples.getExample();
			for (Example example : exampleList) {
				parseExample(example, baseFolderOfProduct, parentFolders, false, dirPage);
			}
		}
	}

	private static String parseExample(Example example, String baseFolderOfProduct, String parentFolders,
			boolean run, CategoryPage dirPage) throws Exception {
		// With "/" as the separator, a parentFolders of "a/b/" and a folder name of "Demo" give
		// "src/a/b/Demo/java". The whole path is then lower-cased to "src/a/b/demo/java" before it
		// reaches SamplePage.
		String srcFolderRelativePath = "src"
				+ File.separator
				+ parentFolders + example.getFolderName() + File.separator + "java";

		SamplePage sp = new SamplePage(example, baseFolderOfProduct, srcFolderRelativePath.toLowerCase());
		dirPage.getChildren().add(sp);

		return "";

	}

	private static void parseFoldersList(List<Folders> foldersList, String baseFolderOfProduct,
			String parentFolders, CategoryPage dirPage) throws Exception {

		for (Folders folders : foldersList) {

			List<Folder> folderList = folders.getFolder();

			for (Folder folder : folderList) {
				// The trimmed title is used only for display, while the untrimmed folderName
				// extends the path. Each level of nesting appends folderName plus a separator, for
				// example "" then "a/" then "a/b/".
				CategoryPage cp = new CategoryPage(formatName(folder.getTitle()));
				dirPage.getChildren().add(cp);

				parseExamplesList(folder.getExamples(), baseFolderOfProduct,
						parentFolders + folder.getFolderName()
								+ File.separator, cp);

				// The recursion goes as deep as the folders nest in the XML. Within a folder, its
				// examples are added before its subfolders.
				parseFoldersList(folder.getFolders(), baseFolderOfProduct,
						parentFolders + folder.getFolderName()
								+ File.separator, cp);
			}

		}
	}

	/**
	 * Formats the specified String
	 * 
	 * @param name
	 *            the String to be formatted
	 * @return the formatted String
	 */
	public static String formatName(String name) {
		// Formatting only trims whitespace at both ends. A null name throws NullPointerException.
		return name.trim();
	}

}
