/*
 * Builds the navigation tree for the desktop examples center. A root page holds one category per
 * product, and separate documentation, new and highlights pages sit outside that tree.
 * parseSamples fills each product category from the product's folder beside the running jar, one
 * product at a time. If a product fails to load, its folder is deleted, a line is added to an
 * error text, and that text is shown in a single message box after all products have been tried.
 * The getters then expose the root, a lookup by name and the standalone pages.
 */
package aspose.examplescenter.desktop;

import aspose.examplescenter.common.ExamplesConfig;
import aspose.examplescenter.common.Util;
import aspose.examplescenter.desktop.pages.AllPagesPage;
import aspose.examplescenter.desktop.pages.CategoryPage;

import java.io.File;

import jfx.messagebox.MessageBox;

/**
 * Class which holds all pages in a tree structure
 */
public class Pages {

	/**
	 * Aspose.Words label
	 */
	public static final String lblAsposeWords = "Aspose.Words";

	/**
	 * Aspose.Cells label
	 */
	public static final String lblAsposeCells = "Aspose.Cells";

	/**
	 * Aspose.Pdf label
	 */
	public static final String lblAsposePdf = "Aspose.Pdf";

	/**
	 * Aspose.Slides label
	 */
	public static final String lblAsposeSlides = "Aspose.Slides";

	/**
	 * Aspose.Email label
	 */
	public static final String lblAsposeEmail = "Aspose.Email";

	/**
	 * Aspose.BarCode label
	 */
	public static final String lblAsposeBarcode = "Aspose.BarCode";

	/**
	 * Aspose.Imaging label 
	 */
	public static final String lblAsposeImaging = "Aspose.Imaging";
	
	/**
	 * Constant for API Documentation
	 */
	public static final String API_DOCS = "API DOCUMENTATION";
	
	/**
	 * Constant for "NEW!"
	 */
	public static final String NEW = "NEW!";
	
	/**
	 * Constant for "HIGHLIGHTS"
	 */
	public static final String HIGHLIGHTS = "HIGHLIGHTS";

	/**
	 * Its children are attached in the constructor in this order: Words, Cells, Pdf, Slides,
	 * Email, BarCode, Imaging.
	 */
	private AllPagesPage root = new AllPagesPage();

	private CategoryPage catAsposeWords = new CategoryPage(lblAsposeWords);

	private CategoryPage catAsposeCells = new CategoryPage(lblAsposeCells);

	private CategoryPage catAsposePdf = new CategoryPage(lblAsposePdf);

	private CategoryPage catAsposeSlides = new CategoryPage(lblAsposeSlides);

	private CategoryPage catAsposeEmail = new CategoryPage(lblAsposeEmail);

	private CategoryPage catAsposeBarcode = new CategoryPage(
			lblAsposeBarcode);
	
	private CategoryPage catAsposeImaging = new CategoryPage(
			lblAsposeImaging);

	/**
	 * The docs, new and highlights pages are never added to root here, so they can only be reached
	 * through their own getters.
	 */
	private CategoryPage docs = new CategoryPage(API_DOCS);

	private CategoryPage newSamples = new CategoryPage(NEW);
	
	private CategoryPage highlightedSamples = new CategoryPage(HIGHLIGHTS);
	

	/**
	 * The constructor only links the empty product categories to root. They gain sample pages only
	 * after parseSamples has run.
	 */
	public Pages() {

		root.getChildren().add(catAsposeWords);
		root.getChildren().add(catAsposeCells);
		root.getChildren().add(catAsposePdf);
		root.getChildren().add(catAsposeSlides);
		root.getChildren().add(catAsposeEmail);
		root.getChildren().add(catAsposeBarcode);
		root.getChildren().add(catAsposeImaging);
	}

	/**
	 * Method which parses all the sample of each product
	 */
	public void parseSamples() throws Exception {

		// One line is collected here for each product that failed. The text stays empty when every
		// product loads.
		String examplesLoadingError = "";
		
		try
		{
			// Each product has its own try block so that one failure does not stop the later
			// products from loading. Pages already added before a mid-parse failure stay in the
			// category.
			SampleHelper.getSamples(catAsposeWords,
					ExamplesConfig.AsposeWordsLocal);
		}
		catch(Exception ex)
		{
			examplesLoadingError = examplesLoadingError + "Aspose.Words for Java examples could not be loaded.\n";
			
			// The folder is the jar's parent joined with the product's relative path, and it is
			// deleted recursively. SampleHelper returns silently when the folder is missing, so
			// the next parse of this product adds nothing and reports no error.
			File asposeWordsFolder = new File(new File(Util.getPathOfRunningJar()).getParentFile(), ExamplesConfig.AsposeWordsLocal);
			Util.deleteFolderRecursive(asposeWordsFolder);
		}
		
		try
		{
			SampleHelper.getSamples(catAsposeCells,
					ExamplesConfig.AsposeCellsLocal);
		}
		catch(Exception ex)
		{
			examplesLoadingError = examplesLoadingError + "Aspose.Cells for Java examples could not be loaded.\n";
			
			File asposeCellsFolder = new File(new File(Util.getPathOfRunningJar()).getParentFile(), ExamplesConfig.AsposeCellsLocal);
			Util.deleteFolderRecursive(asposeCellsFolder);
		}
		
		try
		{
			SampleHelper.getSamples(catAsposePdf,
					ExamplesConfig.AsposePdfLocal);
		}		
		catch(Exception ex)
		{
			examplesLoadingError = examplesLoadingError + "Aspose.Pdf for Java examples could not be loaded.\n";
			
			File asposePdfFolder = new File(new File(Util.getPathOfRunningJar()).getParentFile(), ExamplesConfig.AsposePdfLocal);
			Util.deleteFolderRecursive(asposePdfFolder);
		}
		
		try
		{
			SampleHelper.getSamples(catAsposeSlides,
					ExamplesConfig.AsposeSlidesLocal);
		}
		catch(Exception ex)
		{
			examplesLoadingError = examplesLoadingError + "Aspose.Slides for Java examples could not be loaded.\n";
			
			File asposeSlidesFolder = new File(new File(Util.getPathOfRunningJar()).getParentFile(), ExamplesConfig.AsposeSlidesLocal);
			Util.deleteFolderRecursive(asposeSlidesFolder);
		}
		
		try
		{
			SampleHelper.getSamples(catAsposeEmail,
					ExamplesConfig.AsposeEmailLocal);
		}
		catch(Exception ex)
		{
			examplesLoadingError = examplesLoadingError + "Aspose.Email for Java examples could not be loaded.\n";
			
			File asposeEmailFolder = new File(new File(Util.getPathOfRunningJar()).getParentFile(), ExamplesConfig.AsposeEmailLocal);
			Util.deleteFolderRecursive(asposeEmailFolder);
		}
		
		
		try
		{
			SampleHelper.getSamples(catAsposeBarcode,
					ExamplesConfig.AsposeBarcodeLocal);
		}
		catch(Exception ex)
		{
			examplesLoadingError = examplesLoadingError + "Aspose.BarCode for Java examples could not be loaded.\n";
			
			File asposeBarcodeFolder = new File(new File(Util.getPathOfRunningJar()).getParentFile(), ExamplesConfig.AsposeBarcodeLocal);
			Util.deleteFolderRecursive(asposeBarcodeFolder);
		}
		
		try
		{
			SampleHelper.getSamples(catAsposeImaging,
					ExamplesConfig.AsposeImagingLocal);
		}
		catch(Exception ex)
		{
			examplesLoadingError = examplesLoadingError + "Aspose.Imaging for Java examples could not be loaded.\n";
			
			File asposeImagingFolder = new File(new File(Util.getPathOfRunningJar()).getParentFile(), ExamplesConfig.AsposeImagingLocal);
			Util.deleteFolderRecursive(asposeImagingFolder);
		}
		
		// For example, if Cells and Pdf fail, the box shows their two lines, a blank line, and
		// then the update prompt.
		if(!examplesLoadingError.isEmpty())
		{
			examplesLoadingError = examplesLoadingError + "\nPlease update the examples.";
			// The message is shown once, owned by the dashboard's primary stage, however many
			// products failed.
			MessageBox.show(Dashboard.getPrimaryStage(), examplesLoadingError, "Load Examples", 33619968);
		}
		
	}

	/**
	 * Method which returns a specified page
	 * 
	 * @param name
	 *            name of page
	 * @return Page with the specified name
	 */
	public Page getPage(String name) {
		// The lookup is delegated to the root page, whose children are the seven product
		// categories.
		return root.getChild(name);
	}

	/**
	 * Method which returns Highlighted samples Page
	 * 
	 * @return Highlighted samples Page
	 */
	public Page getHighlighted() {
		return highlightedSamples;
	}
	
	/**
	 * Method which returns New samples Page
	 * 
	 * @return New samples Page
	 */
	public Page getNew() {
		return newSamples;
	}
	
	/**
	 * Method which returns Samples Page
	 * 
	 * @return Samples Page
	 */
	public Page getSamples() {
		// Despite its name, this returns only the Words category, not a page that combines all
		// products.
		return catAsposeWords;
	}
	
	/**
	 * Method which returns Documentation Page
	 * 
	 * @return Documentation Page
	 */
	public Page getDocs() {
		return docs;
	}

	/**
	 * Method which returns root Page
	 * 
	 * @return root Page
	 */
	public Page getRoot() {
		return root;
	}

}
