package aspose.examplescenter.desktop.pages;

/**
 * The root page, parent of the product categories
 */
public class AllPagesPage extends CategoryPage {

	/**
	 * Creates the root page
	 */
	public AllPagesPage() {
		// The name shown at the root of the tree.
		super("All Examples");
	}
}
